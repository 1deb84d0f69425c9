/*
 * Bukkit plugin that lets a player harvest and replant a fully grown wheat, carrot, potato or
 * beetroot crop by right-clicking it while holding a hoe or that crop's seed item. The handler
 * checks the crop's age and takes one seed item out of the block's drops to pay for replanting. It
 * then adds the remaining drops to the player's inventory, drops whatever doesn't fit at the
 * block, and either resets the crop or clears it to air.
 */
package it.brivenix.harvest;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Harvest extends JavaPlugin implements Listener {
   private static final List<Material> CROPS = Arrays.asList(Material.WHEAT, Material.CARROTS, Material.POTATOES, Material.BEETROOTS);
   private static final List<Material> HOES = Arrays.asList(Material.WOODEN_HOE, Material.STONE_HOE, Material.IRON_HOE, Material.GOLDEN_HOE, Material.DIAMOND_HOE, Material.NETHERITE_HOE);

   @Override
   public void onEnable() {
      // The event handler is static, but it only receives events once this instance is registered
      // here.
      this.getServer().getPluginManager().registerEvents(this, this);
   }

   @EventHandler
   public static void onRightClick(PlayerInteractEvent event) {
      Block block = event.getClickedBlock();
      ItemStack clickItem = event.getItem();
      // The null check on the block comes before calling getType on it, so clicks on air never
      // reach that call.
      if (!event.isCancelled() && event.getAction() == Action.RIGHT_CLICK_BLOCK && block != null && CROPS.contains(block.getType()) && clickItem != null) {
         if (clickItem.getType().equals(getCorrespondingSeed(block.getType())) || HOES.contains(clickItem.getType())) {
            // Every CROPS entry is an ageable crop, so the cast holds for any block that passed
            // the check above.
            Ageable blockData = (Ageable)block.getBlockData();
            // Unripe crops are left alone and the event is not cancelled, so normal interaction
            // still applies.
            if (blockData.getAge() < blockData.getMaximumAge()) {
               return;
            }

            Player player = event.getPlayer();
            Collection<ItemStack> drops = block.getDrops();
            boolean seedRemoved = false;
            Iterator<ItemStack> dropIterator = drops.iterator();

            // Take one seed out of the drops so it can be used to replant the crop
            while(dropIterator.hasNext()) {
               ItemStack item = dropIterator.next();
               if (item.getType() == getCorrespondingSeed(block.getType())) {
                  // Only one item is taken: a stack of 3 wheat seeds becomes 2, while a stack of 1
                  // is removed outright.
                  if (item.getAmount() > 1) {
                     item.setAmount(item.getAmount() - 1);
                  } else {
                     drops.remove(item);
                  }

                  seedRemoved = true;
                  break;
               }
            }

            // addItem returns the items that did not fit, keyed by their index in the array passed
            // in.
            HashMap<Integer, ItemStack> overflow = player.getInventory().addItem(drops.toArray(new ItemStack[drops.size()]));
            if (!overflow.isEmpty()) {
               overflow.values().forEach((item) -> {
                  player.getWorld().dropItem(block.getLocation(), item);
               });
            }

            if (seedRemoved) {
               // Setting the block to its own type gives it default block data, restarting the
               // crop at its lowest age.
               block.setType(block.getType());
            } else {
               block.setType(Material.AIR);
            }

         }
      }
   }

   /**
    * Returns null for anything outside the four crops, though onRightClick only calls it with
    * CROPS entries. Carrots and potatoes map to the food item, which doubles as their seed.
    */
   public static Material getCorrespondingSeed(Material mat) {
      if (mat.equals(Material.WHEAT)) {
         return Material.WHEAT_SEEDS;
      } else if (mat.equals(Material.CARROTS)) {
         return Material.CARROT;
      } else if (mat.equals(Material.POTATOES)) {
         return Material.POTATO;
      } else {
         return mat.equals(Material.BEETROOTS) ? Material.BEETROOT_SEEDS : null;
      }
   }
}
