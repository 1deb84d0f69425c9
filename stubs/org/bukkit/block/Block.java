// Bukkit API stand-in.
package org.bukkit.block;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.data.Ageable;
import org.bukkit.inventory.ItemStack;

public class Block {
   private Material type;
   private Ageable blockData;
   private final List<ItemStack> drops;

   public Block(Material type, int age, List<ItemStack> drops) {
      setType(type);
      this.blockData = new Ageable(age, blockData.getMaximumAge());
      this.drops = drops;
   }

   public Material getType() { return type; }
   public Ageable getBlockData() { return blockData; }
   public Collection<ItemStack> getDrops() { return new ArrayList<>(drops); }
   public Block getLocation() { return this; }

   public void setType(Material type) {
      this.type = type;
      // Unlike Bukkit, every type here gets Ageable data: age 0, with maximum 3 for BEETROOTS and
      // 7 otherwise.
      this.blockData = new Ageable(0, type == Material.BEETROOTS ? 3 : 7);
   }
}
