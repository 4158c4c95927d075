/*
 * Holds one shared JDBC connection to a MySQL server in static fields, which the stats, token and
 * saved-inventory helpers all query through. connect() builds its URL from the host, port,
 * database and credential fields, so these must be filled first. Once connected, it creates the
 * three tables those helpers use. update() runs statements that return no rows, and getResult()
 * copies a query's rows into a CachedRowSet. On an SQL error the helpers print the stack trace,
 * and getResult() returns null, as it also does when there is no connection.
 */
package me.melbetix.MySQL;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

import me.melbetix.Main;

import org.bukkit.Bukkit;

public class MySQL {

	public static String host;
	public static int port;
	public static String user;
	public static String password;
	public static String database;
	public static String tablename;
	
	public static Connection conn;
	
	/**
	 * Only checks that a connection object was ever assigned; close() leaves conn set, so a closed
	 * connection still reports true here.
	 */
	public static boolean isConnected(){
		if(conn == null) return false;
		return true;
	}
	
	public static void connect(){
			if(!isConnected()){
				try {
					// The URL is built by string concatenation, so host, port and database must
					// already be loaded (FileManagement.loadConfig) or it will contain "null" or
					// 0.
					conn = DriverManager.getConnection("jdbc:mysql://"+host+":"+port+"/"+database, user, password);
					Bukkit.getConsoleSender().sendMessage(Main.prefix+ "§aSuccesfully connected to the §5MySQL §abackend.");
					// Tables are created only after conn is assigned, because update() silently
					// does nothing while conn is null.
					MySQL.update("CREATE TABLE IF NOT EXISTS "+tablename+"(Playername VARCHAR(16), UUID VARCHAR(100), Kills int, Deaths int, Points int)");
					MySQL.update("CREATE TABLE IF NOT EXISTS SavedInventoriesFFA(UUID VARCHAR(100), Inventory text)");
					MySQL.update("CREATE TABLE IF NOT EXISTS Tokens(UUID VARCHAR(100), Tokens int)");
				} catch (SQLException e) {
					Bukkit.getConsoleSender().sendMessage(Main.prefix +"§cThere has been an error while attempting to connect to the §5MySQL §cbackend.");
				}
			}
	}
	
	public static void close(){
		try {
			if(isConnected()){
				conn.close();
			}
		} catch (SQLException e) {
		}
	}
	
	public static void update(String qry) {
			if(isConnected()){
				// try-with-resources closes the statement after it runs; errors are printed and
				// swallowed, so callers get no failure signal.
				try (PreparedStatement pst = conn.prepareStatement(qry)) {
					pst.executeUpdate();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
	}
	
	// Binds the given values to the query's '?' placeholders in order
	public static void update(String qry, Object... params) {
			if(isConnected()){
				try (PreparedStatement pst = conn.prepareStatement(qry)) {
					// JDBC parameter indexes start at 1, so params[0] binds to the first '?',
					// params[1] to the second, and so on.
					for(int i = 0; i < params.length; i++){
						pst.setObject(i + 1, params[i]);
					}
					pst.executeUpdate();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
	}
	
	public static ResultSet getResult(String qry){
			if(isConnected()){
				try (PreparedStatement pst = conn.prepareStatement(qry)) {
					// The rows are copied into a CachedRowSet because leaving the try block closes
					// the statement and its live ResultSet; the copy stays readable afterwards.
					CachedRowSet rs = RowSetProvider.newFactory().createCachedRowSet();
					rs.populate(pst.executeQuery());
					return rs;
				} catch (SQLException e) {
					e.printStackTrace();
				} 
			}
			return null; 
	}
	
}
