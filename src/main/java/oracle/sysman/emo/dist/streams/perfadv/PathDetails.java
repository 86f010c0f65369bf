/*
 * Collects the details of one path in a mutable bean: its endpoints, the bottleneck component
 * found in it, its latency and throughput, plus two lists. A caller sets the connection with
 * setEmConnection and then calls populate. populate hands that connection and this very object to
 * PerfAdvisorSQLUtil's populatePathDetails, so the utility can fill the fields through the
 * setters. The two Vectors are created empty in the constructor and are otherwise only stored and
 * returned.
 */
package oracle.sysman.emo.dist.streams.perfadv;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class PathDetails
{
    private static final Category s_log = Category.getInstance("emo.streams");
    /**
     * Null until setEmConnection is called; populate passes whatever is held here, so the
     * connection must be set first.
     */
    private EMConnection       emConnection = null;
    private String             pathID = "";
    private String             sourceComponentDB = "";
    private String             destComponentDB = "";
    private String             pathName = "";
    private String             downstreamDB = "";
    /**
     * The string fields start as the empty string, not null, so unpopulated values read as ""
     * through the getters.
     */
    private String             bottleneckIdentifiedInPath = "";
    private String             bottleneckCompName = "";
    private String             bottleneckCompType = "";
    private String             bottleneckCompDB = "";
    private String             pathLatency = "";
    private String             pathThroughput = "";
    private Vector             alertVec = null;
    private Vector             streamsCompsVector = null;

    /**
     * Creating both Vectors here means getAlertVec and getStreamsCompsVector return an empty list
     * rather than null on a fresh instance.
     */
    public PathDetails()
    {
        //Initialize Vectors
        streamsCompsVector = new Vector();
        alertVec = new Vector();
    }

    public EMConnection getEmConnection()
    {
        return this.emConnection;
    }
    public void setEmConnection(EMConnection emConnection)
    {
        this.emConnection = emConnection;
    }
    /**
     * The pathID argument is only forwarded to the utility; this method does not store it, so
     * getPathID reflects only what setPathID was given. An SQLException from the utility is not
     * caught here and reaches the caller.
     */
    public void populate(String pathID)
        throws SQLException
    {
        PerfAdvisorSQLUtil sqlCommandUtil = PerfAdvisorSQLUtil.getInstance();
        sqlCommandUtil.populatePathDetails(getEmConnection(), this, pathID);
    }

    public String getPathID()
    {
        return this.pathID;
    }

    public void setPathID(String pathID)
    {
        this.pathID = pathID;
    }

    public String getSourceComponentDB()
    {
        return this.sourceComponentDB;
    }

    public void setSourceComponentDB(String SN)
    {
        this.sourceComponentDB = SN;
    }

    public String getDestComponentDB()
    {
        return this.destComponentDB;
    }

    public void setDestComponentDB(String destDBStream)
    {
        this.destComponentDB = destDBStream;
    }

    public String getPathName()
    {
        return this.pathName;
    }

    public void setPathName(String pathName)
    {
        this.pathName = pathName;
    }

    public String getDownstreamDB()
    {
        return this.downstreamDB;
    }

    public void setDownstreamDB(String downstDB)
    {
        this.downstreamDB = downstDB;
    }

    public String getBottleneckIdentifiedInPath()
    {
        return this.bottleneckIdentifiedInPath;
    }

    public void setBottleneckIdentifiedInPath(String innerBottleNeck)
    {
        this.bottleneckIdentifiedInPath = innerBottleNeck;
    }

    public String getBottleneckCompName()
    {
        return this.bottleneckCompName;
    }

    public void setBottleneckCompName(String compName)
    {
        this.bottleneckCompName = compName;
    }

    public String getBottleneckCompType()
    {
        return this.bottleneckCompType;
    }

    public void setBottleneckCompType(String compType)
    {
        this.bottleneckCompType = compType;
    }

    public String getBottleneckCompDB()
    {
        return this.bottleneckCompDB;
    }

    public void setBottleneckCompDB(String compDB)
    {
        this.bottleneckCompDB = compDB;
    }

    public String getPathLatency()
    {
        return this.pathLatency;
    }
    public void setPathLatency(String pathLatency)
    {
        this.pathLatency = pathLatency;
    }

    public String getPathThroughput()
    {
        return this.pathThroughput;
    }

    public void setPathThroughput(String pathThroughput)
    {
        this.pathThroughput = pathThroughput;
    }

    /**
     * Returns the live Vector, not a copy, so adding to the result changes this object's list.
     */
    public Vector getAlertVec()
    {
        return this.alertVec;
    }

    /**
     * Keeps the passed reference, so the caller and this object share one Vector afterwards;
     * passing null makes getAlertVec return null.
     */
    public void setAlertVec(Vector alertVec)
    {
        this.alertVec = alertVec;
    }

    public Vector getStreamsCompsVector()
    {
        return this.streamsCompsVector;
    }

    /**
     * Follows the same sharing rule as setAlertVec: the given Vector, or null, replaces the one
     * made in the constructor.
     */
    public void setStreamsCompsVector(Vector streamsCompsVector)
    {
        this.streamsCompsVector = streamsCompsVector;
    }
}
