// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

/**
 * Cancellation is fixed at construction, while Bukkit's event has setCancelled.
 */
public record PlayerInteractEvent(Player getPlayer, Action getAction, ItemStack getItem, Block getClickedBlock, boolean isCancelled) {
}
