/*
 * Holds one exclude-files entry: an Oracle home location, its home type and a file pattern to
 * exclude, all kept as plain strings. The constructor fills them through setData, which calls each
 * setter. toString gives a multi-line dump for debugging.
 */
package oracle.sysman.db.common.ui.databeans;

/** This is a databean class for ExcludeFileList  */
public class ProvCommonExcludeFilesDataBean
{
    /** Stores the Oracle Home target location  */
    private String oracleHomeLoc;
    /** Stores the Oracle Home type */
    private String oracleHomeType;
    /** Stores the Excludefiles pattern */
    private String excludeFilesPattern;

    public ProvCommonExcludeFilesDataBean(String oracleHomeLoc,
                                          String oracleHomeType, String excludePattern) {
        super();
        // Because construction goes through setData and the setters, any setter override in a
        // subclass also runs when the object is built.
        setData(oracleHomeLoc, oracleHomeType, excludePattern);
    }

    public String getExcludeFilesPattern() {
        return excludeFilesPattern;
    }

    public void setExcludeFilesPattern(String excludeFilesPattern) {
        this.excludeFilesPattern = excludeFilesPattern;
    }

    public String getOracleHomeLoc() {
        return oracleHomeLoc;
    }

    public void setOracleHomeLoc(String oracleHomeLoc) {
        this.oracleHomeLoc = oracleHomeLoc;
    }

    public String getOracleHomeType() {
        return oracleHomeType;
    }

    public void setOracleHomeType(String oracleHomeType) {
        this.oracleHomeType = oracleHomeType;
    }
    /**
     *  Prints the data in this bean for debugging purposes
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // super.toString() here is Object's class name and hash code, which tells instances apart
        // in logs.
        sb.append("Current Data Bean : ").append(super.toString()).append("\n");
        sb.append("Oracle home location : ").append (this.getOracleHomeLoc()).append("\n");
        sb.append("Oracle home type : ").append (this.getOracleHomeType()).append("\n");
        // A null field prints as the text "null".
        sb.append("Exclude files pattern").append(this.getExcludeFilesPattern());

        return sb.toString();
    }

    /**
     * All three fields are replaced together, and null values are stored as given.
     */
    public void setData(String oracleHomeLoc,
                         String oracleHomeType, String excludePattern) {
        this.setOracleHomeLoc(oracleHomeLoc);
        this.setOracleHomeType(oracleHomeType);
        this.setExcludeFilesPattern(excludePattern);
    }
}
