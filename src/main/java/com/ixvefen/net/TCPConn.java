package com.ixvefen.net;

import com.ixvefen.core.Log;

import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import org.jboss.netty.bootstrap.ServerBootstrap;
import org.jboss.netty.channel.ChannelException;
import org.jboss.netty.channel.socket.nio.NioServerSocketChannelFactory;

/*
 * Netty server socket for incoming connections
 * Bound to the port given to the constructor
 */
public class TCPConn
{

    /**
     * Two cached pools, one passed as the boss executor and one as the worker executor.
     */
    private NioServerSocketChannelFactory CFactory = new NioServerSocketChannelFactory(Executors.newCachedThreadPool(), Executors.newCachedThreadPool());
    private ServerBootstrap SBootstrap = new ServerBootstrap(CFactory);
    public int Port;

    public TCPConn(int Port)
    {
        this.Port = Port;
    }

    private void initSock()
    {

        SBootstrap.getPipeline();

    }

    /**
     * Binds on all local addresses at Port.
     */
    public void bootSock()
    {
        //Bind the server socket, exiting if the port is unavailable
        initSock();
        try
        {
            SBootstrap.bind(new InetSocketAddress(Port));
        }
        catch (ChannelException ce)
        {
            Log.WriteWarning("Socket did not connect");
            System.exit(1);
        }

    }

    /**
     * Releases the factory's executors, so this instance cannot bind again after Close.
     */
    public void Close()
    {
        SBootstrap.releaseExternalResources();
        Log.WriteInfo("Network pipelines have closed");
    }
}
