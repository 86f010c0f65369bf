/*
 * Holds one component's figures as plain strings in a mutable bean. Each getter returns its field
 * exactly as last stored, and each setter overwrites it with no parsing, checking or conversion,
 * so callers fill an instance through the setters and then read it back. Fields left unset keep
 * their declared defaults, which differ by group: a reader must handle null, the empty string,
 * "NO" or "N/A", depending on the field.
 */
package oracle.sysman.emo.dist.streams.perfadv;

import org.apache.log4j.Category;

public class ComponentStats
{
    private static final Category s_log = Category.getInstance("emo.streams");
    private String   componentName = null;
    private String   componentDB = null;
    private String   componentType = null;
    /**
     * Starts as the text "NO", so a component whose setter is never called reads as no bottleneck
     * rather than null. Any other text passed to setBottleneck replaces it unchanged.
     */
    private String   bottleneck = "NO";
    /**
     * Unlike the rate fields, latency starts as null, so code that formats it needs a null check
     * until setLatency is called.
     */
    private String   latency = null;
    private String   pathID = "";
    /**
     * Every figure from here down starts as the placeholder "N/A", so an instance whose figures
     * were never filled still yields a printable value instead of null.
     */
    private String   captureRate = "N/A";
    private String   EnqueueRate = "N/A";
    private String   bytesSend = "N/A";
    private String   sendRateToApply = "N/A";
    private String   sendRate = "N/A";
    private String   bandwidth = "N/A";
    private String   messageApplyRate = "N/A";
    private String   transactionApplyRate = "N/A";
    private String   spillRate = "N/A";
    private String   currentQueueSize = "N/A";


    /**
     * Leaves every field at its declared default; no constructor takes values, so all filling goes
     * through the setters.
     */
    public ComponentStats()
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

    public String getBottleneck()
    {
        return this.bottleneck;
    }

    /**
     * Accepts null or any text; passing null replaces the "NO" default, after which getBottleneck
     * returns null.
     */
    public void setBottleneck(String   bottleneck)
    {
        this.bottleneck = bottleneck;
    }

    public String getLatency()
    {
        return this.latency;
    }

    public void setLatency(String latency)
    {
        this.latency = latency;
    }

    public String getPathID()
    {
        return this.pathID;
    }

    public void setPathID(String pathID)
    {
        this.pathID = pathID;
    }

    public String getCaptureRate()
    {
        return this.captureRate;
    }

    public void setCaptureRate(String captureRate)
    {
        this.captureRate = captureRate;
    }

    public String getEnqueueRate()
    {
        return this.EnqueueRate;
    }

    public void setEnqueueRate(String EnqueueRate)
    {
        this.EnqueueRate = EnqueueRate;
    }

    public String getBytesSend()
    {
        return this.bytesSend;
    }

    public void setBytesSend(String bytesSend)
    {
        this.bytesSend = bytesSend;
    }

    public String getSendRateToApply()
    {
        return this.sendRateToApply;
    }

    public void setSendRateToApply(String sendRateToApply)
    {
        this.sendRateToApply = sendRateToApply;
    }

    public String getSendRate()
    {
        return this.sendRate;
    }

    public void setSendRate(String sendRate)
    {
        this.sendRate = sendRate;
    }


    public String getBandwidth()
    {
        return this.bandwidth;
    }

    public void setBandwidth(String bandwidth)
    {
        this.bandwidth = bandwidth;
    }

    public String getMessageApplyRate()
    {
        return this.messageApplyRate;
    }

    public void setMessageApplyRate(String messageApplyRate)
    {
        this.messageApplyRate = messageApplyRate;
    }

    public String getTransactionApplyRate()
    {
        return this.transactionApplyRate;
    }

    public void setTransactionApplyRate(String transactionApplyRate)
    {
        this.transactionApplyRate = transactionApplyRate;
    }

    public String getSpillRate()
    {
        return this.spillRate;
    }

    public void setSpillRate(String spillRate)
    {
        this.spillRate= spillRate;
    }

    public String getCurrentQueueSize()
    {
        return this.currentQueueSize;
    }

    public void setCurrentQueueSize(String currentQueueSize)
    {
        this.currentQueueSize = currentQueueSize;
    }


}
