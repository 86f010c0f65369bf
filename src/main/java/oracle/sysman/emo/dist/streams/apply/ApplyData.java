/*
 * Holds the settings and run status of a single apply process as plain string properties read and
 * written through getters and setters, with no logic of its own.
 */
package oracle.sysman.emo.dist.streams.apply;

public class ApplyData implements Cloneable {

    /**
     * Every field starts as an empty string, so a getter returns "" rather than null until a
     * setter stores another value, null included.
     */
    private String applyName = "";
    private String srcDb = "";
    private String pveRuleset = "";
    private String nveRuleset = "";
    private String queue = "";
    private String ddlHandler = "";
    private String dmlHandler = "";
    private String precommitHandler = "";
    private String messageHandler = "";
    private String errorHandler = "";
    private String applyCaptured = "";
    private String applyTag = "";
    /**
     * Status and state are kept as separate values, each with its own getter and setter.
     */
    private String status ="";
    private String state = "";
    /**
     * Set on its own through setInstanceName, apart from the other fields.
     */
    private String instanceName = "";

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String s) {
        applyName = s;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String in) {
        instanceName = in;
    }

    public String getSrcDb() {
        return srcDb;
    }

    public void setSrcDb(String s) {
        srcDb = s;
    }

    public String getPveRuleset() {
        return pveRuleset;
    }

    public void setPveRuleset(String s) {
        pveRuleset = s;
    }

    public String getNveRuleset() {
        return nveRuleset;
    }

    public void setNveRuleset(String s) {
        nveRuleset = s;
    }

    public String getQueue() {
        return queue;
    }

    public void setQueue(String s) {
        queue = s;
    }

    public String getDdlHandler() {
        return ddlHandler;
    }

    public void setDdlHandler(String s) {
        ddlHandler = s;
    }

    public String getDmlHandler() {
        return dmlHandler;
    }

    public void setDmlHandler(String s) {
        dmlHandler = s;
    }

    public String getPrecommitHandler() {
        return precommitHandler;
    }

    public void setPrecommitHandler(String s) {
        precommitHandler = s;
    }

    public String getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(String s) {
        messageHandler = s;
    }

    public String getErrorHandler() {
        return errorHandler;
    }

    public void setErrorHandler(String s) {
        errorHandler = s;
    }


    public String getApplyCaptured() {
        return applyCaptured;
    }

    public void setApplyCaptured(String s) {
        applyCaptured = s;
    }

    public String getApplyTag() {
        return applyTag;
    }

    public void setApplyTag(String s) {
        applyTag = s;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String s) {
        status = s;
    }

    public String getState() {
        return state;
    }

    public void setState(String s) {
        state = s;
    }

}
