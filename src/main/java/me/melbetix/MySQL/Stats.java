/*
 * Reads and writes per-player kills, deaths and points in the table named by MySQL.tablename,
 * keyed by the UUID that PlayerUtil resolves from a name. Each getter calls exists() first and
 * returns 0 when there is no row, so a read costs two queries. The add and update methods read the
 * current value, add the amount in Java and write the result back as an absolute value. getRanking
 * and getTopPlayers sort the whole table by kills, and getKD derives a ratio from the two
 * counters.
 */
package me.melbetix.MySQL;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import me.melbetix.Util.PlayerUtil;

public class Stats {

	public static boolean exists(String Playername) {
		// Any matching row counts; a null result (not connected or query failed) is reported as
		// missing.
		ResultSet rs = MySQL.getResult("SELECT * FROM " + MySQL.tablename + " WHERE UUID='" + PlayerUtil.getUUID(Playername) + "'");
		try {
			if(rs == null || !rs.next()) return false;
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public static void createPlayer(String Playername) {
		if(!exists(Playername)){
			// New rows start at 0 kills, 0 deaths and 100 points, storing the name with the exact
			// case the server reports.
			MySQL.update("INSERT INTO "+MySQL.tablename+" (Playername, UUID, Kills, Deaths, Points) VALUES(?, ?, '0', '0', '100')", PlayerUtil.getExactName(Playername), PlayerUtil.getUUID(Playername));
		}else{
			// For an existing row, only the stored name is refreshed, using the name exactly as
			// passed in.
			MySQL.update("UPDATE "+MySQL.tablename+" SET Playername=? WHERE UUID = ?", Playername, PlayerUtil.getUUID(Playername));
		}

	}
	
	public static int getKills(String Playername){
		if(exists(Playername)){
			ResultSet rs = MySQL.getResult("SELECT * FROM" + " " + MySQL.tablename + " " + "WHERE UUID='" + PlayerUtil.getUUID(Playername) + "' LIMIT 1");
			int Kills = 0;
			try {
				// Only the first matching row is read; an SQL error leaves the value at 0.
				if(rs.next())
					Kills = rs.getInt("Kills");
			} catch(SQLException e) { }
			return Kills;
		}else{
			return 0;
		}
	}
	
	public static int getDeaths(String Playername){
		if(exists(Playername)){
			ResultSet rs = MySQL.getResult("SELECT * FROM" + " " + MySQL.tablename + " " + "WHERE UUID='" + PlayerUtil.getUUID(Playername) + "' LIMIT 1");
			int Deaths = 0;
			try {
				if(rs.next())
					Deaths = rs.getInt("Deaths");
			} catch(SQLException e) { }
			return Deaths;
		}else{
			return 0;
		}
	}
	
	public static int getPoints(String Playername){
		if(exists(Playername)){
			ResultSet rs = MySQL.getResult("SELECT * FROM" + " " + MySQL.tablename + " " + "WHERE UUID='" + PlayerUtil.getUUID(Playername) + "' LIMIT 1");
			int Points = 0;
			try {
				if(rs.next())
					Points = rs.getInt("Points");
			} catch(SQLException e) { }
			return Points;
		}else{
			return 0;
		}
	}
	
	public static int getRanking(String Playername){
		// Rank is the 1-based position in the kill-sorted table: if the player's row is third,
		// Ranking has been raised twice and 3 is returned. If no row exists, or no name matches, 1
		// or the row count plus 1 comes back.
		int Ranking = 1;
		if(exists(Playername)){
			ResultSet rs = MySQL.getResult("SELECT * FROM " + MySQL.tablename + " ORDER BY Kills desc");
			try {
				while(rs.next()){
				// Matching is done on the stored Playername, ignoring case, not on the UUID.
				if(rs.getString("Playername").equalsIgnoreCase(Playername)){
					return Ranking;
				}else{
					Ranking ++;
				}
				}
			} catch(SQLException e) { 
			}
		}
		return Ranking;
	}
	
	/**
	 * Scales by 10^dezimalzahl, rounds to the nearest whole number and scales back; round(1.666,
	 * 2) gives 166.6, then 167, then 1.67.
	 */
	public static double round(double einheit, int dezimalzahl){
		   double p = Math.pow(10, dezimalzahl);
		   return Math.round(einheit * p) / p;
		}
	
	/**
	 * 0 kills gives 0. Kills with 0 deaths return the kill count, e.g. 5 and 0 give 5.0. Otherwise
	 * 7 kills and 3 deaths give 2.33, rounded to two places. Only when deaths exceed ten thousand
	 * times the kills does the ratio drop to 0.0001 or less, and then the rounded deaths/kills
	 * value is returned.
	 */
	public static float getKD(String Playername){
		float kills = getKills(Playername);
		float tode = getDeaths(Playername);
		if(kills == 0 && tode == 0){
			return 0;
		}else if(kills > 0 && tode == 0){
			return kills;
		}else if(tode > 0 && kills == 0){
			return 0;
		}else if(kills / tode > 0.0001){
			return (float) round(kills / tode, 2);
		}else if(kills > tode){
			return kills / tode;
		}else if(tode / kills > 0.0001){
			return (float) round(tode / kills , 2);
		}else if(tode > kills){
			return tode / kills;
		}else {
			return kills / tode;
		}
	}
	
	
	public static void addKills(String Playername, int Amount){
		if(exists(Playername)){
			// The new total is computed from a fresh read and written as a literal, not
			// incremented in SQL.
			int Kills = getKills(Playername) + Amount;
			MySQL.update("UPDATE "+MySQL.tablename+" SET Kills = '"+ Kills +"' WHERE UUID = '" + PlayerUtil.getUUID(Playername) + "'");
		}
		
	}
	
	public static void addDeaths(String Playername, int Amount){
		if(exists(Playername)){
			int Deaths = getDeaths(Playername) + Amount;
			MySQL.update("UPDATE "+MySQL.tablename+" SET Deaths = '"+ Deaths +"' WHERE UUID = '" + PlayerUtil.getUUID(Playername) + "'");
		}
	}
	
	public static void updatePoints(String Playername, int Amount){
		if(exists(Playername)){
			int Points = getPoints(Playername) + Amount;
			// Points are clamped at 0, so 30 points plus -50 stores 0.
			if (Points < 0) {
				Points = 0;
			}
			MySQL.update("UPDATE "+MySQL.tablename+" SET Points = '"+ Points +"' WHERE UUID = '" + PlayerUtil.getUUID(Playername)+ "'");
		}
	}

	public static ArrayList<String> getTopPlayers(){
		ArrayList<String> top = new ArrayList<String>();
		ResultSet rs = MySQL.getResult("SELECT * FROM " + MySQL.tablename + " ORDER BY Kills desc LIMIT 10");
		try {
			// Up to ten names, highest kills first; the list is empty if the query failed.
			while(rs != null && rs.next()){
				top.add(rs.getString("Playername"));
			}
		} catch(SQLException e) { }
		return top;
	}
}
