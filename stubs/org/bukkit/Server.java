// Bukkit API stand-in: the server and its plugin manager.
package org.bukkit;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
   private final List<Listener> listeners = new ArrayList<>();

   /**
    * Bukkit returns a separate PluginManager, but here the server acts as its own, and
    * registerEvents ignores the plugin argument.
    */
   public Server getPluginManager() { return this; }
   public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

   public static String scene(String... args) throws Exception {
      Properties description = new Properties();
      try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
         description.load(in);
      }
      JavaPlugin plugin = (JavaPlugin)Class.forName(description.getProperty("main")).getConstructor().newInstance();
      plugin.onEnable();
      List<ItemStack> drops = new ArrayList<>();
      for (int i = 5; i < args.length; i++) {
         String[] drop = args[i].split(":");
         drops.add(new ItemStack(Material.valueOf(drop[1]), Integer.parseInt(drop[0])));
      }
      Block block = new Block(Material.valueOf(args[1]), Integer.parseInt(args[2]), drops);
      Player player = new Player(Integer.parseInt(args[4]));
      PlayerInteractEvent event = new PlayerInteractEvent(player, Action.valueOf(args[0].replace("!", "")), new ItemStack(Material.valueOf(args[3]), 1), block, args[0].startsWith("!"));
      // Bukkit matches handlers by parameter type, but here every @EventHandler method is invoked
      // with this event.
      for (Listener listener : plugin.getServer().listeners) {
         for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
               method.invoke(listener, event);
            }
         }
      }
      return player.contents + " " + player.dropped + " " + block.getType() + " " + block.getBlockData().getAge();
   }

   public static void main(String[] args) throws Exception {
      System.out.println(scene(args));
   }
}
