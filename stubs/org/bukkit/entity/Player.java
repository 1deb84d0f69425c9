// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class Player {
   private final int freeSlots;
   public final List<ItemStack> contents = new ArrayList<>(), dropped = new ArrayList<>();

   public Player(int freeSlots) { this.freeSlots = freeSlots; }
   public Player getInventory() { return this; }
   public Player getWorld() { return this; }

   public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
      HashMap<Integer, ItemStack> overflow = new HashMap<>();
      for (int i = 0; i < items.length; i++) {
         // Unlike Bukkit, each item takes a whole slot and nothing stacks, so freeSlots caps the
         // number of items.
         if (contents.size() < freeSlots) {
            contents.add(items[i]);
         } else {
            overflow.put(i, items[i]);
         }
      }
      return overflow;
   }

   public void dropItem(Block location, ItemStack item) { dropped.add(item); }
}
