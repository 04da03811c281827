/*
 * Starts an in-memory Mongo server on localhost:27017 so InitMongo has a server to reach.
 */
package com.ixvefen.storage.mongo;

import static com.github.stefanbirkner.systemlambda.SystemLambda.tapSystemOut;
import static org.junit.Assert.assertTrue;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import org.junit.Test;

public class MongoCoreTest
{

    @Test
    public void initMongoOpensTheDefaultServer() throws Exception
    {
        MongoServer server = new MongoServer(new MemoryBackend());
        server.bind("localhost", 27017);
        try
        {
            assertTrue(tapSystemOut(MongoCore::InitMongo).contains("Mongo has initialized"));
        }
        finally
        {
            // shutdownNow frees port 27017 even when the assertion fails.
            server.shutdownNow();
        }
    }
}
