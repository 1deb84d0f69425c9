/*
 * Drives the harvest plugin through Server.scene and checks the inventory, the dropped items and
 * the block's final type and age, both for ripe crops and for clicks expected to change nothing.
 */
package it.brivenix.harvest;

import static org.junit.Assert.*;

import org.bukkit.Server;
import org.junit.Test;

public class HarvestTest {
   /**
    * Scene words after the action are: block type, age, held item, free slots, then count:MATERIAL
    * drops.
    */
   private static String rightClick(String scene) throws Exception {
      return Server.scene(("RIGHT_CLICK_BLOCK " + scene).split(" "));
   }

   @Test
   public void harvestsRipeCrops() throws Exception {
      assertEquals("[2 WHEAT_SEEDS] [1 WHEAT] WHEAT 0", rightClick("WHEAT 7 WHEAT_SEEDS 1 3:WHEAT_SEEDS 1:WHEAT"));
      assertEquals("[1 BEETROOT] [] AIR 0", rightClick("BEETROOTS 3 STONE_HOE 1 1:BEETROOT"));
      assertEquals("[] [] POTATOES 0", rightClick("POTATOES 7 POTATO 1 1:POTATO"));
   }

   @Test
   public void ignoresOtherClicks() throws Exception {
      assertEquals("[] [] WHEAT 6", rightClick("WHEAT 6 IRON_HOE 1 1:WHEAT"));
      assertEquals("[] [] WHEAT 7", rightClick("WHEAT 7 CARROT 1 1:WHEAT"));
      assertEquals("[] [] WHEAT 7", Server.scene("LEFT_CLICK_BLOCK", "WHEAT", "7", "IRON_HOE", "1", "1:WHEAT"));
      // A leading ! marks the event as already cancelled.
      assertEquals("[] [] WHEAT 7", Server.scene("!RIGHT_CLICK_BLOCK", "WHEAT", "7", "IRON_HOE", "1", "1:WHEAT"));
   }
}
