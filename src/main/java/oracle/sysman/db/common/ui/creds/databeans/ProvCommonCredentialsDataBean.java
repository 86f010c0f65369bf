package oracle.sysman.db.common.ui.creds.databeans;

/** This is the data bean for ProvCommonCredentials   */
public class ProvCommonCredentialsDataBean {
    /**
     * credsTarget and credsHome start as null, unlike the other fields, so toString can print
     * "null" for them.
     */
    private String credsTarget;
    private String credsHome;

    /** Stores the username entered by the user */
    private String username = "";
    /** Stores the password entered by the user */
    private String password = "";
    /**
     * ProductName is not part of toString or isCredentialsValid.
     */
    private String ProductName = "";

    public ProvCommonCredentialsDataBean() {
    }
    
    public String getCredsTarget() {
        return credsTarget;
    }

    public void setCredsTarget(String credsTarget) {
        this.credsTarget = credsTarget;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Utility method for printing purposes
     */
    public void print() {
        System.out.println("CredentialsDataBean.print : Method Entry");
        System.out.println(this.toString());
        System.out.println("CredentialsDataBean.print : Method Exit");

    }

    /**
     * Utility method for toString purposes
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("\nCredentialsDataBean.toString : Method Entry");
        sb.append("\nCreds Target = " + getCredsTarget());
        sb.append("\nCreds Home = " + getCredsHome());
        sb.append("\nUsername = " + getUsername());
        // The password is never written out. A fixed word takes its place, so print() and any
        // logging of this bean show no password.
        sb.append("\nPassword = Masked!");
        sb.append("\nCredentialsDataBean.toString : Method Exit");
        return sb.toString();
    }

    /**
     * Method to check if the credentials entered by the user are valid
     * @return true if input entered is valid and false otherwise
     */
    public boolean isCredentialsValid() {
        boolean ret = false;
        // Both fields must be non-null and non-empty. The setters accept null, hence the null
        // checks. A whitespace-only value still passes.
        if ((getUsername() != null) && !getUsername().equals("") &&
            (getPassword() != null) && !getPassword().equals(""))
            ret = true;

        return ret;
    }

    public String getCredsHome() {
        return credsHome;
    }

    public void setCredsHome(String credsHome) {
        this.credsHome = credsHome;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }
}
