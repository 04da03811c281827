/*
 * Builds a BoneCP pool for MySQL from the settings in conf/xmr.properties and holds one pooled
 * connection in a static field for queries. Connect must run first, as Bootstrap does when
 * system.engine is MySQL, because UserQuery uses that held connection.
 */
package com.ixvefen.storage;

import com.jolbox.bonecp.BoneCP;
import com.jolbox.bonecp.BoneCPConfig;
import com.ixvefen.core.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

public class SQLCore
{

    static Connection con;
    static Statement stmt;
    /*
     * BoneCP connection pool manager
     */
    static BoneCP Pool = null;
    static BoneCPConfig config = new BoneCPConfig();

    public static void Connect()
    {
        Properties conf = new Properties();
        try
        {
            FileInputStream in = new FileInputStream("conf/xmr.properties");
            conf.load(in);
            in.close();

            String url = conf.getProperty("mysql.host").toString();
            String database = conf.getProperty("mysql.database").toString();
            String username = conf.getProperty("mysql.username").toString();
            String password = conf.getProperty("mysql.password").toString();
            //conf the Pool
            config.setJdbcUrl(url + database);
            config.setUsername(username);
            config.setPassword(password);
            // A single partition of 5 to 10 connections caps the pool at 10.
            config.setMinConnectionsPerPartition(5);
            config.setMaxConnectionsPerPartition(10);
            config.setPartitionCount(1);
            //set up the objects
            Pool = new BoneCP(config);
            Class.forName("com.mysql.jdbc.Driver");
            // Only this one connection is taken from the pool, and every UserQuery call reuses it.
            con = Pool.getConnection();
            Log.WriteInfo("SQL has connected");

        }
        catch (ClassNotFoundException cnfe)
        {
            Log.WriteWarning("JDBC was not loaded");

            System.exit(1);

        }
        catch (SQLException sqle)
        {
            Log.WriteWarning("MySQL did not load");

            System.exit(1);
        }
        catch (IOException fnfe)
        {
            Log.WriteWarning("Properties were not loaded");
            System.exit(1);
        }

    }

    public static void UserQuery(String query)
    {
        // Closing the statement at the end of the block also closes its result set, so the logged
        // text is the ResultSet object's toString, not its rows.
        try (Statement stmt = con.createStatement())
        {
            Log.WriteMsg(stmt.executeQuery(query).toString());
        }
        catch (SQLException e)
        {
            Log.WriteWarning("SQL could not query the database");
        }
    }
}
