package com.ixvefen.core;

import com.ixvefen.net.TCPConn;
import com.ixvefen.storage.SQLCore;
import com.ixvefen.storage.mongo.MongoCore;

import java.io.FileInputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Properties;

/*
 * Starts up the Connection (TCPConn)
 * And then launches the configured storage engine
 * MySQL
 * Mongo
 */
public class Bootstrap
{

    /**
     * Listens on port 30000; the one instance is shared through getConnection and closed by
     * Shutdown.
     */
    static TCPConn connection = new TCPConn(30000);

    public Bootstrap()
    {
    }


    /**
     * Binds the network listener before any storage engine, so a port that is taken ends the
     * process before a database is touched.
     */
    public static void Boot() throws SQLException, IOException

    {
        //initialize TCP/IP Connection LISTENER
        connection.bootSock();
        Log.WriteInfo("Network I/O booted");
        //Pick the storage engine named in the configuration
        Properties conf = new Properties();
        FileInputStream in = new FileInputStream("conf/xmr.properties");
        conf.load(in);
        in.close();
        // matches needs the whole value to equal the name, case included; a missing system.engine
        // key throws, and any other value starts no storage.
        if (conf.getProperty("system.engine").matches("MySQL"))
        {
            SQLCore.Connect();   
        }
        else if(conf.getProperty("system.engine").matches("Mongo"))
        {
          MongoCore.InitMongo();  
        }
    }
    public static void Shutdown()
    {
        connection.Close();
        Log.WriteInfo("Connection shut down");
        // Always exits with status 1.
        System.exit(1);
    }
    public static TCPConn getConnection()
    {
        return connection;
    }
}
