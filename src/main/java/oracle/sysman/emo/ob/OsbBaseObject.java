package oracle.sysman.emo.ob;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

import oracle.sysman.emo.hamanager.HALogger;

/** This class is the super class for doing Oracle Secure backup operation backend scripts like
 *  ObObject.java etc.
 *
 * 
 */
public class OsbBaseObject {

    private HALogger m_logger;
    protected String obUsername = null;
    protected String obPassword = null;
    protected String obPath     = null;
    protected String obCLIPath  = "";

    protected static boolean m_obNLSSupported = false;
    protected boolean _disallow4MBCS = false;

    protected String m_ab_path = null;
    protected boolean m_status = false;
    protected String stdinPassword = null;

    protected String m_poll_command = null;     // Script to check job status

    protected String m_trans_command = null; // Script to get job transcript

    public static final int READ_FILE_BUFFERSIZE = 32768;
    protected static final String OB_O_PL = "ob_o.pl";
    protected static final String EMD_COMMON_PL = "emd_common.pl";
    protected static final String DB_COMMON_PL = "db_common.pl";

    // use strict constants
    public static final String UNICODE_ESCAPE_START = "\\x{";
    public static final String UNICODE_ESCAPE_END = "}";
    public static final String USE_STRICT = "use strict;";
    
    public static final int MASK_LOW_ORDER_NYBLE = 0x0F;

    public static final int MASK_LOW_ORDER_BYTE = 0x00FF;

    // return status for multi-byte support errors
    public static final String  MBCS_ERROR_CODE  = "1";

    /**
     * Array to represent hex digits.  This is used when converting UNICODE chars
     * to their respective hexadecimal representation.
     */
    public static final char HEX_DIGITS[] = new char [] {
        '0' , '1' , '2' , '3' , '4' , '5' ,
        '6' , '7' , '8' , '9' , 'A' , 'B' ,
        'C' , 'D' , 'E' , 'F'
    };


    /**
     *  Arrays used to convert bytes <--> hex string representation.
     */
    private static final String HEXINDEX = "0123456789abcdef          ABCDEF";

    /**
     *@param OSBUsername, OSBPassword
     */
    public OsbBaseObject(String OSBUsername, String OSBPassword, String realPath, HALogger logger) {
        m_logger=logger;
        obUsername = OSBUsername;
        obPassword = OSBPassword;
        setAbPath(realPath);

        try {
            obPath = getOSBPath();
        }
        catch (FileNotFoundException e) {
            m_logger.error("OsbBaseObject.OsbBaseObject() FileNotFoundException: open failed" + e);
        }

        if (obPath != null && obPath.length() > 0) {
            StringBuffer cli = new StringBuffer(obPath);
            String sep = System.getProperty("file.separator");

            if (obPath.endsWith(sep)) {
                cli.append("bin");
                cli.append(sep);
                cli.append("obtool");
            } else {
                cli.append(sep);
                cli.append("bin");
                cli.append(sep);
                cli.append("obtool");
            }

            obCLIPath = cli.toString(); 
            m_status = true;
        }
        else {
            m_status = false;
        }
    }

    /**
     * Constructor with only logger.
     * @param logger
     */
    public OsbBaseObject(HALogger logger) {
        m_logger=logger;
    }
    
    /** This method gets the escaped output (string) of the given input string for perl
     * 
     * @param inputString
     * @return outputString
     */
    public String getEscapedOutputForPerl(String inputString) {
        String outputString, ESC="\\", BACKSLASH="\\", DOLLAR_SIGN="$", AT_SIGN="@", DOUBLE_QUOTE="\"";
        outputString = replace( inputString, BACKSLASH, "\\\\");
        outputString = replace( outputString, DOLLAR_SIGN, ESC + DOLLAR_SIGN);
        outputString = replace( outputString, AT_SIGN, ESC + AT_SIGN);
        outputString = replace( outputString, DOUBLE_QUOTE, ESC + DOUBLE_QUOTE);
        outputString = formatStr4Perl(outputString);         
        return outputString;
    }
    
    /** This method replaces the old pattern with new one in the given input string
     * 
     * @param inputString
     * @param oldString
     * @param newString
     * @return inputString
     */
    private String replace(String inputString, String oldString, String newString) {
        if (inputString == null || oldString == null || newString == null) {
            return inputString;
        }
        
        StringBuffer sb = new StringBuffer();
        //use StringTokenizer to replace all occurrences of given oldString in inputString 
        //with the given newString.
        StringTokenizer st = new StringTokenizer(inputString, oldString, true);
        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            if (token.equals(oldString)) {
                sb.append(newString);
            } else {
                sb.append(token);
            }
        }
        return sb.toString();
    }
    
    /** This method  gets the  default OSB path for the target host
     * from the obconfig file located at /etc/obconfig
     * @return obPath, or null if the file could not be opened or read
     * @throws java.io.FileNotFoundException   */ 
    public String getOSBPath() throws FileNotFoundException {
        String osbPath = null;
        StringBuffer buffer = new StringBuffer();
        FileReader fileReader = null;

        try {
            fileReader = new FileReader("/etc/obconfig");
        }
        catch (FileNotFoundException e) {
           m_logger.error("ObObject.getOSBPath() FileNotFoundException: open failed" + e);
            return null;
        }

        char[] array = new char[READ_FILE_BUFFERSIZE];
        int len = 0;

        try {
            while ((len = fileReader.read(array, 0, READ_FILE_BUFFERSIZE)) >= 0) {
                buffer.append(array, 0, len);
            }
        }
        catch(IOException e) {
            m_logger.error("ObObject.getOSBPath() IOException: read failed " +  e);
            return null;
        }
        finally {
            try {
                fileReader.close();
            }
            catch (IOException e) {
                m_logger.error("ObObject.getOSBPath() IOException: close failed " +  e);
            }
        }

        /*  If we get this far, we should have a buffer with some content */
        osbPath = buffer.toString().substring(buffer.indexOf(":")+1).trim();

        if (osbPath != null && osbPath.indexOf("\n") >= 0) {
            osbPath = osbPath.substring(0, osbPath.indexOf("\n")).trim();
        }

        return osbPath;
    }

    /** This method always returns null.
     * @param obtoolCommand
     * @return null
     * @throws java.io.IOException  */ 
    public String getOSBPerlScript(String obtoolCommand) throws IOException {
        return null;
    }

    public void setAbPath(String path){
        this.m_ab_path = path;
    }

    public String getAbPath(){
        return this.m_ab_path;
    }

    public static String getBackupDateTime() {
        Date now = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd.H:m");
        return format.format(now);
    }

    public void setJobStatusCommand( String command ) {
        this.m_poll_command = command;
    }

    public void setJobTranscriptCommand( String command ) {
        this.m_trans_command = command;
    }
       
    /**
    * This method processes the non-7-bit ASCII characters for use in perl use strict.
     * When processing input that contains Non-ASCII characters
     * we need to output the proper escape sequence
     * so that Perl does not complain about 7-bit ASCII limitation.
     * example output: \x{20AC}
    * @param str - Input string to format
     * @return String - The formatted string
    */
    public String formatStr4Perl( String str )  {
        StringBuffer work = new StringBuffer();
        int len = str.length();
        for (int x = 0 ; x < len ; x++){
            int  intVal= (int) str.charAt(x);
            char charVal= str.charAt(x);
            if (intVal >= 128) {
                // Without NLS support, set a flag and stop.
                if (!m_obNLSSupported) {
                    _disallow4MBCS = true;
                    break;
                }
                work.append(formatUnicodeChar4Perl(charVal));
            } else {
                work.append(charVal);
            }
        }
        return work.toString();
    }



    /**
     * Given a UNICODE character, this method will format it so it could be
     * included within a literal string in Perl.
     *
     * Example:
     *                 \x{20AC}
     *
     * @param ch
     * @return the escaped character
     */
    public static String formatUnicodeChar4Perl(char ch) {
        return UNICODE_ESCAPE_START + charToHex(ch) + UNICODE_ESCAPE_END;
    }


    /**
     * This method returns true when the current (user target OS) perl
     *		addresses multi-byte characters (mbcs)
     * @return m_obNLSSupported 
     */
    public static boolean allowMBCSObCommands() {
        return m_obNLSSupported;
    }


    /**
     * Convert the byte to a 2 char hex string and return caller
     * @param b is the byte object
     * @return String of hex string
     */
    public static String byteToHex(byte b) {
        // Returns hex String representation of byte b
        char hexDigit[] = new char[] {
            HEX_DIGITS[(b >> 4) & 0x0f] ,
            HEX_DIGITS[b & 0x0f]
        };
        return new String(hexDigit);
    }


    /**
     * Converts byte array to hex string
     * @param bytes, byte array input
     * @return hex string
     */
    public static String byteToHex(byte[] bytes) {
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            s.append(byteToHex(bytes[i]));
        }
        return s.toString();
    }


    /**
     * Convert a hex string to a byte array and return to caller.
     * @param hex is the String object to be converted
     * @return data byte array object
     */
    public static byte[] hexToByte(String hex) {
        int length = hex.length() / 2;
        byte[] data = new byte[length];
        int pos = 0;
        for (int i = 0;  i < length;  ++i) {
            int v = HEXINDEX.indexOf(hex.charAt(pos++)) & 0x0f;
            v <<= 4;
            v += HEXINDEX.indexOf(hex.charAt(pos++)) & 0x0f;
            data[i] = (byte)v;
        }
        return data;
    }


    /**
     * Given a character, this method will return a string (4 hex digits)
     * representing the UNICODE value.
     *
     * Example:
     * If c = \u20AC, the hexadecimal normal representation would be
     * returned:
     *
     *              = 20AC
     *
     * @param c is the character to be converted
     * @return String object
     */
    public static String charToHex(char c) {

        byte[] midArray;
        midArray = new byte[2];

        midArray[0] = (byte)(c >>> 8);
        midArray[1] = (byte)(c & MASK_LOW_ORDER_BYTE);

        return byteToHex(midArray[0])+byteToHex(midArray[1]);
    }

      public boolean getStatus(){
      
    	return this.m_status;
    	}

	
		public void setOBPassword(String password){
		    obPassword = password;	    
	    }

	    public void setOBUsername(String username){
	        obUsername = username;
	    }

	    public String getOBPassword(){
	        return obPassword;
	    }
	    
	    public String getOBUsername(){
	        return obUsername;
	    }

	    public String getStdinPassword(){
	        return stdinPassword;
	    }
	    
	    public void setStdinPassword(String password){
	        stdinPassword = password;
	    }
	    
	    public void setCLIPath(String path){
	        obCLIPath = path;
	    }
	    
	    public String getCLIPath(){
	        return obCLIPath;
	    }
	

}
