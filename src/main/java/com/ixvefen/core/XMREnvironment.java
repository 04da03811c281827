package com.ixvefen.core;

import java.io.IOException;
import java.sql.SQLException;

/*
 * Main entry point of XMR
 * Prints the banner and hands over to Bootstrap
 */
public class XMREnvironment
{

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) throws SQLException, IOException
    {
        
        // Console banner only; nothing reads these lines.
        System.out.println("\\/|\\/||~)");
        System.out.println("/\\|  ||~\\");
        System.out.println("A Java based emulator for the V1 habbo protocol");
        System.out.println("Author:Sam Rivers");
        System.out.println("xmr-project.example");
        //Log the beginning of the BootStrapping
        Log.WriteInfo("Attempting to boostrap XMRCore...");
        // Exceptions from Boot reach main uncaught and end the process.
        Bootstrap.Boot();
    }

   

   
}
