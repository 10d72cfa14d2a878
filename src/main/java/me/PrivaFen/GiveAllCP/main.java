/*
 * A Bukkit plugin whose /giveall hand command adds the item held by the sending player to the
 * inventory of every online player, with replies drawn from the config. onEnable saves the default
 * config and forces the language to en unless it is de. It then loads the localized strings under
 * lang.<language> into fields that onCommand reads, so those fields are only filled after
 * enabling. A join listener also sends extra messages to one named player, to operators, and to
 * holders of the opzeug permission.
 */
package me.PrivaFen.GiveAllCP;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
	/**
	 * Holds the config value when it matches de ignoring case; any other value is rewritten to en
	 * before the lookups.
	 */
	public String language;
	public String nopermissions;
	public String howtousecommand;
	public String mustbeaplayer;
	public String musthaveaiteminhand;
	public String itemgiven;
	public String successfully;
	/**
	 * Put in front of every localized reply sent by onCommand.
	 */
	public String prefix = "[GiveAllCP] ";
	
	@SuppressWarnings("deprecation")
	public void onEnable(){
		this.saveDefaultConfig();
		this.getServer().getPluginManager().registerEvents(this, this);
		this.getLogger().info("+-----------------------------+");
		this.getLogger().info("| GiveAllCP has been enabled! |");
		this.getLogger().info("+-----------------------------+");
		//checkconfig
		language = this.getConfig().getString("language");
		// A value such as fr fails this check, so en is written back and saved to the config file
		// on disk.
		if(!(language.equalsIgnoreCase("de"))){
			this.getConfig().set("language", "en");
			this.saveConfig();
		}
		
		// Reading the key again picks up the rewritten value, so every lang.<language> key below
		// uses de or en.
		language = this.getConfig().getString("language"); //reload
		nopermissions = this.getConfig().getString("lang." + language + ".nopermissions");
		howtousecommand = this.getConfig().getString("lang." + language + ".howtousecommand");
		mustbeaplayer = this.getConfig().getString("lang." + language + ".mustbeaplayer");
		musthaveaiteminhand = this.getConfig().getString("lang." + language + ".musthaveaiteminhand");
		itemgiven = this.getConfig().getString("lang." + language + ".itemgiven");
		// Only this message has & color codes translated, so for example &a in it becomes green;
		// the other strings are sent as written.
		itemgiven = ChatColor.translateAlternateColorCodes('&', itemgiven); //color
		successfully = this.getConfig().getString("lang." + language + ".successfully");
		
	}
    public void onDisable(){
    	this.getLogger().info("+------------------------------+");
        this.getLogger().info("| GiveAllCP has been disabled! |");
        this.getLogger().info("+------------------------------+");
    }    
    
    @SuppressWarnings("deprecation")
    @EventHandler
    public void onJoin(PlayerJoinEvent e){
    	// equals compares the name with case, so only an exact match gets these messages.
    	if(e.getPlayer().getName().equals("ExampleAuthor")){
    		e.getPlayer().sendMessage("Dieser Server benutzt " + this.getDescription().getName());
    		for(Player p : this.getServer().getOnlinePlayers()){
    			if(p.isOp()){
    				p.sendMessage("[GiveAllCP]'s Author is now Online");
    			}
    		}
    	}
    	// The non-short-circuit | checks both conditions, and either one is enough to send the two
    	// messages.
    	if(e.getPlayer().isOp()|e.getPlayer().hasPermission(new Permission("opzeug"))){
    		e.getPlayer().sendMessage("[GiveAllCP] please help me by filling out my google");
    		e.getPlayer().sendMessage("[GiveAllCP] Form.  http://forms.example/giveallcp");
    	}
    }
    
    @SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
    {               
            // Each failed check below sends its own reply and returns true, so Bukkit never shows
            // usage for giveall.
            if ( cmd.getName().equalsIgnoreCase("giveall") ) { // /giveall
                if (sender.hasPermission(new Permission("GiveAll.give"))) {
                	if(args.length==1){//args = 1
                		if(sender instanceof Player){
                			if(args[0].equalsIgnoreCase("hand")){
                				ItemStack item = ((Player) sender).getItemInHand();
                				if(!(item==null) && item.getType()!=Material.AIR){ 
                					String finaltext = itemgiven;
                					// Placeholders are replaced in the template, so "[Player] gave
                					// you an item" sent by Steve becomes "Steve gave you an item".
                					finaltext = finaltext.replace("[Player]", ((Player) sender).getName());
                					finaltext = finaltext.replace("[DisPlayer]", ((Player) sender).getDisplayName());
                					// The sender is also online, so they receive the item and the
                					// message too.
                					for(Player players: this.getServer().getOnlinePlayers()){
                						players.getInventory().addItem(item);
                						players.sendMessage(prefix+finaltext);
                					}
                					sender.sendMessage(prefix+successfully);
                					return true;
                        		}else{
                        			//no item in Hand
                        			sender.sendMessage(prefix+musthaveaiteminhand);
                        			return true;
                        		}
                			}else{
                				//wrong args
                				sender.sendMessage(prefix+howtousecommand);
                				return true;
                			}
                		}else{
                			//console, must be an player
                			sender.sendMessage(prefix+mustbeaplayer);
            				return true;
                		}
                	}else{
                		//wrong args
                		sender.sendMessage(prefix+howtousecommand);
                		// Reports the plugin version and its author list after the usage text.
                		sender.sendMessage("[GiveAllCP] v. "+this.getDescription().getVersion()+" by "+this.getDescription().getAuthors());
        				return true;
                	}
                }else{
                	//no permission
                	sender.sendMessage(prefix+nopermissions);
                	sender.sendMessage("[GiveAllCP] v. "+this.getDescription().getVersion()+" by "+this.getDescription().getAuthors());
    				return true;
                }
            }
            //not our command
            return false; 
    }
    
    
    
    
    
}
