/*
 * Describes one component as a mutable bean of string fields, each read and written through a
 * plain getter and setter with no checking or conversion. Unset fields keep their declared
 * defaults: name, database and type are null, status is "ENABLED", and the rest are the empty
 * string.
 */
package oracle.sysman.emo.dist.streams.perfadv;

import org.apache.log4j.Category;

public class StreamsComponent
{
    private static final Category s_log = Category.getInstance("emo.streams");

    /**
     * These three start as null, so callers must check them before use; the other fields start
     * non-null.
     */
    private String   componentName = null;
    private String   componentDB = null;
    private String   componentType = null;
    private String   pathID = "";
    /**
     * Holds a string, not a boolean. Its default is the empty string, and whatever text
     * setIsBottleneck receives is kept as is.
     */
    private String   isBottleneck = "";
    private String   latency = "";
    private String   throughput = "";
    /**
     * Starts as "ENABLED", so a component whose status is never set reads as that value rather
     * than as empty.
     */
    private String   status = "ENABLED";
    private String   state = "";
    private String   pathKey = "";
    private String   errorMessage = "";
    private String   propagationName = "";
    private String   captureType = "";
    private String   sourceDB = "";

    
    /**
     * Leaves all fields at their defaults; values are supplied afterwards through the setters.
     */
    public StreamsComponent()
    {
        // Intentional NO-OP
    }
    
    public String getComponentName()
    {
        return this.componentName;
    }

    public void setComponentName(String compName)
    {
        this.componentName = compName;
    }

    
    public String getComponentDB()
    {
        return this.componentDB;
    }

    public void setComponentDB(String   componentDB)
    {
        this.componentDB = componentDB;
    }

    public String getComponentType()
    {
        return this.componentType;
    }

    public void setComponentType(String compType)
    {
        this.componentType = compType;
    }

    public String getPathID()
    {
        return this.pathID;
    }

    public void setPathID(String pathID)
    {
        this.pathID = pathID;
    }
    
    public String getIsBottleneck()
    {
        return this.isBottleneck;
    }

    /**
     * Accepts null or any text; null replaces the empty default and is returned unchanged by
     * getIsBottleneck.
     */
    public void setIsBottleneck(String   bottleneck)
    {
        this.isBottleneck = bottleneck;
    }

    public String getLatency()
    {
        return this.latency;
    }

    public void setLatency(String latency)
    {
        this.latency = latency;
    }

    public String getThroughput()
    {
        return this.throughput;
    }

    public void setThroughput(String throughput)
    {
        this.throughput = throughput;
    }

    public String getStatus()
    {
        return this.status;
    }

    /**
     * Overwrites the "ENABLED" default with the given text, null included; no set of allowed
     * values is enforced here.
     */
    public void setStatus(String status)
    {
        this.status = status;
    }

    
    
    public String getState()
    {
        return this.state;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public String getPathKey()
    {
        return this.pathKey;
    }

    public void setPathKey(String pathKey)
    {
        this.pathKey = pathKey;
    }

    public String getErrorMessage()
    {
        return this.errorMessage;
    }

    public void setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
    }

    public String getPropagationName()
    {
        return this.propagationName;
    }

    public void setPropagationName(String propagationName)
    {
        this.propagationName = propagationName;
    }

    public String getCaptureType()
    {
        return this.captureType;
    }

    public void setCaptureType(String captureType)
    {
        this.captureType = captureType;
    }
    
    public String getSourceDB()
    {
        return this.sourceDB;
    }

    public void setSourceDB(String sourceDB)
    {
        this.sourceDB = sourceDB;
    }

}
