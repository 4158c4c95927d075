/*
 * Stores a token balance per player in the Tokens table, keyed by the UUID resolved from the
 * player name, using the same check-then-read pattern as the stats code. createPlayer inserts a
 * zero balance only when no row exists. updateTokens adds a signed amount to the current balance
 * and clamps the result at zero, so 5 tokens minus 8 stores 0.
 */
package me.melbetix.MySQL;

import java.sql.ResultSet;
import java.sql.SQLException;

import me.melbetix.Util.PlayerUtil;

public class Tokens {

	public static boolean exists(String Playername){
		ResultSet rs = MySQL.getResult("SELECT * FROM Tokens WHERE UUID='"+ PlayerUtil.getUUID(Playername) +"'");
		try {
			if(rs == null || !rs.next()) return false;
				return true;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public static void createPlayer(String Playername){
		if(!exists(Playername))
			MySQL.update("INSERT INTO Tokens(UUID, Tokens) VALUES('"+ PlayerUtil.getUUID(Playername) +"', '0')");
	}
	
	public static int getTokens(String Playername){
		if(exists(Playername)){
			ResultSet rs = MySQL.getResult("SELECT * FROM " +"Tokens"+ " " + "WHERE UUID='" + PlayerUtil.getUUID(Playername) + "' LIMIT 1");
			int tokens = 0;
			try {
				if(rs.next())
					tokens = rs.getInt("Tokens");
			} catch(SQLException e) { }
			return tokens;
		}else{
			return 0;
		}
	}
	
	public static void updateTokens(String Playername, int Amount){
		if(exists(Playername)){
			int tokens = getTokens(Playername) + Amount;
			if (tokens < 0) {
				tokens = 0;
			}
			MySQL.update("UPDATE Tokens SET Tokens = '"+ tokens +"' WHERE UUID = '" + PlayerUtil.getUUID(Playername)+ "'");
		}
	}
	
}
