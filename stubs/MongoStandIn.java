/*
 * Stand-in for the Mongo server, which no package serves here: it binds the in-memory
 * mongo-java-server on the driver's default localhost:27017 and keeps running.
 */
import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoStandIn
{

    public static void main(String[] args)
    {
        new MongoServer(new MemoryBackend()).bind("localhost", 27017);
    }
}
