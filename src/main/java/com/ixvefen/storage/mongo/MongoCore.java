/*
 * Opens a MongoDB client on the driver's default host and port, selects the xmr database and logs
 * success; Bootstrap calls this when system.engine is Mongo.
 */
package com.ixvefen.storage.mongo;

import com.mongodb.Mongo;
import com.ixvefen.core.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Properties;

public class MongoCore 
{

    public MongoCore()
    {
    }
    
    /**
     * A missing or unreadable properties file throws IOException to the caller.
     */
    public static void InitMongo() throws UnknownHostException, IOException
{
     Properties conf = new Properties();
     FileInputStream in = new FileInputStream("conf/xmr.properties");
     conf.load(in);
     in.close();
     
    Mongo mongodb = new Mongo();
    mongodb.getDB("xmr");
     
    Log.WriteInfo("Mongo has initialized");
    
    
    
}
}
