/*
 * Answers chat commands by sending the player a clickable message that opens a link read from the
 * plugin config. One executor instance is registered for every command name, and onCommand
 * branches on the command's registered name. Discord, Twitter, Facebook, website and vote each
 * read one config key, and a missing key or the value "none" yields a refusal. The social command
 * only accepts the info subcommand, which prints fixed details with clickable lines. Non-player
 * senders are refused before any branch runs.
 */
package me.DrareVia;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmds implements CommandExecutor { 

	/**
	 * Plugin instance shared by all branches, used for config lookups and the message prefix.
	 */
	private SimplySocial pl;
	
	public cmds(SimplySocial plugin) {
		this.pl = plugin;
		// Each name must be declared in the plugin's command descriptor, because getCommand
		// returns null otherwise and the setExecutor call would then throw during enable.
		pl.getCommand("discord").setExecutor(this);
		pl.getCommand("twitter").setExecutor(this);
		pl.getCommand("facebook").setExecutor(this);
		pl.getCommand("fb").setExecutor(this);
		pl.getCommand("website").setExecutor(this);
		pl.getCommand("web").setExecutor(this);
		pl.getCommand("vote").setExecutor(this);
		pl.getCommand("social").setExecutor(this);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
		// Clickable components are sent through Player.spigot(), so console and other senders get
		// only the refusal text.
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("discord")) {
				if(args.length == 0 ) {
					// getString returns null when the key is absent. Both that case and the value
					// "none" in any letter case, for example discord: NONE, produce the same
					// refusal.
					if(pl.getConfig().getString("discord") != null) {
						String link = pl.getConfig().getString("discord");
						if(!link.equalsIgnoreCase("none")) {
							TextComponent message = new TextComponent(pl.getPrefix() + (ChatColor.GRAY) + " Click here to go to our " + ChatColor.BLUE + "Discord" + ChatColor.GRAY + ".");
							// The configured string is passed unchanged as the URL. The whole line
							// of text is clickable, and the client opens the link when it is
							// clicked.
							message.setClickEvent( new ClickEvent( ClickEvent.Action.OPEN_URL, link));
							p.spigot().sendMessage(message);
						} else {
							p.sendMessage(pl.getPrefix() + ChatColor.RED + " We don't use Discord at this moment.");
						}
					} else {
						p.sendMessage(pl.getPrefix() + ChatColor.RED + " We don't use Discord at this moment.");
					}
				} else {
					// Any argument at all is rejected, for example /discord invite, and the other
					// link commands do the same.
					p.sendMessage(pl.getPrefix() + ChatColor.RED + " Incorrect arguments use: /discord.");
				}
			}
			if(cmd.getName().equalsIgnoreCase("twitter")) {
				if(args.length == 0 ) {
					if(pl.getConfig().getString("twitter") != null) {
						String link = pl.getConfig().getString("twitter");
						if(!link.equalsIgnoreCase("none")) {
							TextComponent message = new TextComponent(pl.getPrefix() + (ChatColor.GRAY) + " Click here to go to our " + ChatColor.BLUE + "Twitter" + ChatColor.GRAY + " account.");
							message.setClickEvent( new ClickEvent( ClickEvent.Action.OPEN_URL, link));
							p.spigot().sendMessage(message);
						} else {
							p.sendMessage(pl.getPrefix() + ChatColor.RED + " We don't use Twitter at this moment.");
						}
					} else {
						p.sendMessage(pl.getPrefix() + ChatColor.RED + " We don't use Twitter at this moment.");
					}
				} else {
					p.sendMessage(pl.getPrefix() + ChatColor.RED + " Incorrect arguments use: /twitter.");
				}
			}
			// fb is a separate registered command that reads the same facebook key, so both names
			// always show the same link.
			if(cmd.getName().equalsIgnoreCase("facebook") || cmd.getName().equalsIgnoreCase("fb") ) {
				if(args.length == 0 ) {
					if(pl.getConfig().getString("facebook") != null) {
						String link = pl.getConfig().getString("facebook");
						if(!link.equalsIgnoreCase("none")) {
							TextComponent message = new TextComponent(pl.getPrefix() + (ChatColor.GRAY) + " Click here to go to our " + ChatColor.BLUE + "Facebook" + ChatColor.GRAY + " page.");
							message.setClickEvent( new ClickEvent( ClickEvent.Action.OPEN_URL, link));
							p.spigot().sendMessage(message);
						} else {
							p.sendMessage(pl.getPrefix() + ChatColor.RED + " We don't use Facebook at this moment.");
						}
					} else {
						p.sendMessage(pl.getPrefix() + ChatColor.RED + " We don't use Facebook at this moment.");
					}
				} else {
					p.sendMessage(pl.getPrefix() + ChatColor.RED + " Incorrect arguments use: /facebook.");
				}
			}
			// web shares the website key in the same way that fb shares facebook.
			if(cmd.getName().equalsIgnoreCase("website") || cmd.getName().equalsIgnoreCase("web") ) {
				if(args.length == 0 ) {
					if(pl.getConfig().getString("website") != null) {
						String link = pl.getConfig().getString("website");
						if(!link.equalsIgnoreCase("none")) {
							TextComponent message = new TextComponent(pl.getPrefix() + (ChatColor.GRAY) + " Click here to go to our " + ChatColor.BLUE + "Website" + ChatColor.GRAY + ".");
							message.setClickEvent( new ClickEvent( ClickEvent.Action.OPEN_URL, link));
							p.spigot().sendMessage(message);
						} else {
							p.sendMessage(pl.getPrefix() + ChatColor.RED + " We don't use an Website at this moment.");
						}
					} else {
						p.sendMessage(pl.getPrefix() + ChatColor.RED + " We don't use an Website at this moment.");
					}
				} else {
					p.sendMessage(pl.getPrefix() + ChatColor.RED + " Incorrect arguments use: /website.");
				}
			}
			// The vote branch follows the same null, "none" and argument checks as the other link
			// commands, reading the vote key.
			if(cmd.getName().equalsIgnoreCase("vote")) {
				if(args.length == 0) {
					if(pl.getConfig().getString("vote") != null) {
						String link = pl.getConfig().getString("vote");
						if(!link.equalsIgnoreCase("none")) {
							TextComponent message = new TextComponent(pl.getPrefix() + (ChatColor.GRAY) + " Click here to " + ChatColor.BLUE + "Vote" + ChatColor.GRAY + " for our server.");
							message.setClickEvent( new ClickEvent( ClickEvent.Action.OPEN_URL, link));
							p.spigot().sendMessage(message);
						} else {
							p.sendMessage(pl.getPrefix() + ChatColor.RED + " We don't use an Vote function at this moment.");
						}
					} else {
						p.sendMessage(pl.getPrefix() + ChatColor.RED + " We don't use an Vote function at this moment.");
					}
				} else {
					p.sendMessage(pl.getPrefix() + ChatColor.RED + " Incorrect arguments use: /vote.");
				}
			}
			if(cmd.getName().equalsIgnoreCase("social")) {
				if(args.length == 0) {
					p.sendMessage(pl.getPrefix() + ChatColor.GRAY + " Please use correct arguments.");
					// Returning false makes Bukkit also print the command's usage text from the
					// descriptor. This is the only path in the method that does so.
					return false;
				}
				// args[0] is safe here because the empty case has already returned.
				if(args[0].equalsIgnoreCase("info")) {
					// Only the bare subcommand is accepted, so /social info extra gets the usage
					// error instead.
					if(args.length == 1) {
						// The header and version line are plain text. The three lines after it are
						// separate components, each opening its own fixed link.
						p.sendMessage("--------" + pl.getPrefix() + "--------");
						p.sendMessage(ChatColor.GOLD  + "Version: " + ChatColor.GRAY + "1.0");
						TextComponent message = new TextComponent(ChatColor.GOLD + "Author: " + ChatColor.GRAY + "ExampleDevs");
						message.setClickEvent( new ClickEvent( ClickEvent.Action.OPEN_URL, "https://devteam.example/plugins/simply-social"));
						p.spigot().sendMessage(message);
						TextComponent download = new TextComponent(ChatColor.GOLD  + "Download: " + ChatColor.GRAY + "Click to download");
						download.setClickEvent( new ClickEvent( ClickEvent.Action.OPEN_URL, "https://shortlinks.example/social-download"));
						p.spigot().sendMessage(download);
						TextComponent support = new TextComponent(ChatColor.GOLD + "Support: " + ChatColor.GRAY + "Click to get support");
						support.setClickEvent( new ClickEvent( ClickEvent.Action.OPEN_URL, "https://shortlinks.example/support"));
						p.spigot().sendMessage(support);
					} else {
						p.sendMessage(pl.getPrefix() + ChatColor.RED + " Incorrect arguments use: /social info.");
					}
				} else {
					// Any first argument other than info, for example /social help, lands here.
					p.sendMessage(pl.getPrefix() + ChatColor.GRAY + " Please use correct arguments.");
				}
			}
		} else {
			sender.sendMessage(pl.getPrefix() + ChatColor.RED + " This command can only be executed by Players.");
		}
		// Returning true suppresses Bukkit's usage text, even after the error messages sent above.
		return true;
	}

}
