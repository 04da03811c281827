package com.ixvefen.core;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/*
 * The logging class one use this class more specifically its abstraction methods instead of using 
 * System.out 
 * @Method WriteMsg 
 * params:(Object message) 
 * @Method WriteInfo 
 * params(String info)
 * @Method WriteWarning 
 * params(String warning)    
 */
public class Log
{

    protected static String inf = "[INFO]:";
    protected static String warn = "[WARNING]:";
    /**
     * Pattern for time-of-day prefixes such as [14:05:09]:.
     */
    protected static DateFormat datef = new SimpleDateFormat("[HH:mm:ss]:");

    public Log()
    {
    }

    /**
     * Prints any object through its toString, prefixed with the current date.
     */
    public static void WriteMsg(Object message)
    {
        System.out.println("[" + new Date() + "]:" + message);
    }

    public static void WriteInfo(String info)
    {
        System.out.println("[" + new Date() + "]:" + inf + info);
    }

    public static void WriteWarning(String warning)
    {
        System.out.println("[" + new Date() + "]:" + warn + warning);
    }

    /**
     * Opens xmr.log on each call and closes it before returning.
     */
    public static void WriteFile(String msg)
    {

        try
        {
            FileWriter LogFile = new FileWriter("xmr.log", true);
            BufferedWriter logf = new BufferedWriter(LogFile);
            logf.append(msg);
            logf.close();


        }
        catch (IOException fwe)
        {
            WriteWarning("Could not parse xmr.log");
            WriteMsg("XMR will continue");
        }

    }
}
