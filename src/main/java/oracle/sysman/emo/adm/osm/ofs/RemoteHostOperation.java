package oracle.sysman.emo.adm.osm.ofs;

import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.osm.util.RemoteOperationObject;

/*
 * This class handles remote host operations on Windows and non-Windows platforms.
 */
public class RemoteHostOperation extends RemoteOperationObject implements Cloneable{
	private boolean m_bWindowsPlatform = false;	
	private static String COMPLETE_SUCCESSFUL = "RemoteHostOperation_Complete_Succesfully";
	private static String SUDO = "sudo ";
	private static String ORACLE_HOME_WINDOWS = "$ENV{'ORACLE_HOME'}";
    private static String HOST_PWD_PERL = 
        "my $magicKey=\"";
	/**
	 * This pipes $magicKey, set by the HOST_PWD_PERL prelude, into sudo -S. The variable name must
	 * match in both strings. \Q...\E backslash-escapes non-word characters so the shell passes the
	 * password literally.
	 */
	private static String SUDO_COMMAND = "echo \\Q$magicKey\\E | sudo -S ";
	
    // Perl helper that creates each missing path component with sudo
    private static String MAKEDIRS_PERL = 
            "use File::Path;\n" +
            "sub makeDirs($)\n" +
            "{\n" +
            "  my $x = $_[0] =~ m{^/} ? '/' : '';\n" +
            "  $x .= \"$_/\", -d $x or &sudo_mkdir($x) for grep {$_ ne ''} split '/', shift;\n" +
            "}\n" +
            "sub sudo_mkdir($)\n" +
            "{\n" +
            "  my ($dirName) = @_;\n" +
            "  $dirName =~ s/^\\s+|\\s+$//g;\n" +
            "  if (! -e \"$dirName\")\n" +
            "  {\n" +
            "    system(\"" + SUDO_COMMAND + "mkdir \\Q$dirName\\E\")==0 or exit 0;\n" +
            "  }\n" +
            "}\n" ;
	
	// Perl helper that creates a directory path on Windows
	private static String MAKEDIRS_PERL_WIN =
			"use File::Path;\n" +
			"sub makeDirsWin($)\n" +
			"{\n" +
			"  my ($dirName) = @_;\n" +
			"  $dirName =~ s/^\\s+|\\s+$//g;\n" +
			"  if (! -e \"$dirName\")\n" +
			"  {\n" +
			"    eval { mkpath($dirName) };\n" +
			"    if ($@) {\n" +
			"      print \"Couldn't create $dirName: $@\";\n" +
			"      exit 0;\n" +
			"    }\n" +
			"  }\n" +
			"}\n";

	// Command list variable
	private Vector m_commandList = null;
    private String m_backURL = null;
    private String m_backPageName = null;
    private boolean m_bJob = false;

    /**
     * Constructor
     */
    public RemoteHostOperation() {}
    
    /**
     * Constructor
     */
    public RemoteHostOperation(final HttpServletRequest request, final Locale locale) {
        super(request, locale);
    }


    /**
     * Set back URL. Ex:redirect.jsp
     * @param sBackURL
     */
    public void setBackURL(final String sBackURL) {
        m_backURL = sBackURL;
    }


    /**
     * Get back URL 
     * @return back URL
     */
    public String getBackURL() {
        return m_backURL;
    }


    /**
     * Set back page name, Ex.: DiskGroup_Main.jsp
     * @param sBackPageName
     */
    public void setBackPageName(final String sBackPageName) {
        m_backPageName = sBackPageName;
    }


    /**
     * Get back page name
     * @return back page name
     */
    public String getBackPageName() {
        return m_backPageName;
    }
    
    public void setRemoteOsJob(boolean bOsJob) {
    	m_bJob = bOsJob;
    }
    
    public boolean isRemoteOsJob() {
    	return m_bJob;
    }
    
	/**
	 * Create perl script based on this.m_commandList; if it needs sudo, include the password perl
	 */
	@Override
	protected String createPerlScript()
	{
		// The prelude (ORACLE_HOME assignment, password, helper subs) goes in scriptPerl and the
		// commands go in script. They are joined last because the password and helpers are known
		// only after every command has been scanned.
		boolean bSudo = false;
		boolean bMakeDirs = false;

		StringBuffer scriptPerl = new StringBuffer();
		StringBuffer script = new StringBuffer();
		String sCommandPath = "";
		if (m_bWindowsPlatform && util.isValidString(getOracleHome()))
		{
			sCommandPath = OfsInterface.makeAcfsCommandPathWindows(getOracleHome(), false);
			// The script sets ORACLE_HOME to the ACFS command path. Each command is then prefixed
			// with "$ENV{'ORACLE_HOME'}/BIN/", which Perl interpolates inside system("...").
			scriptPerl.append(ORACLE_HOME_WINDOWS + "=\"" + sCommandPath + "\";\n");
			sCommandPath = ORACLE_HOME_WINDOWS + "/BIN/";
		}

		// setCommandList must have supplied a non-null Vector of Strings; a null would throw on
		// size().
		Vector cmds = getCommandList();

		for (int i = 0; i < cmds.size(); i++)
		{
			String sCommand = (String)cmds.elementAt(i);

			// Lines naming makeDirs (makeDirsWin matches too) are emitted as direct Perl calls to
			// the helper subs, not through system. Backslashes become '/' because the Unix helper
			// splits on '/'. The helpers also exit 0 on failure.
			if (util.isValidString(sCommand) && sCommand.indexOf("makeDirs") >= 0)
			{
		                sCommand = sCommand.replace( '\\', '/');
		                script.append(sCommand + "\n");
		                bMakeDirs = true;
			}
			else if (util.isValidString(sCommand))
			{
				// Backslashes are doubled before quotes are escaped. Reversed, the backslash added
				// before each quote would be doubled too. Example: a"b\c becomes a\"b\\c.
				sCommand = util.stringSubstitute(sCommand, "\\", "\\\\");
				sCommand = util.stringSubstitute(sCommand, "\"", "\\\"");
				
				script.append("system(\"");
				// This runs after escaping, which leaves a leading "sudo " intact. length > 5
				// skips a bare "sudo ". SUDO_COMMAND is added after escaping, so its \Q and \E
				// reach Perl unchanged.
				if (sCommand.indexOf(SUDO)==0 && sCommand.length() > 5)
				{
					sCommand = SUDO_COMMAND + sCommand.substring(5);
					bSudo = true;
				}
				// On Windows with no valid Oracle home, sCommandPath is "" and commands run
				// unprefixed.
				if (m_bWindowsPlatform)
					sCommand = sCommandPath + sCommand;
				script.append(sCommand);
				// Any nonzero exit status stops the script before the success marker is printed.
				script.append("\")==0 or exit 0;\n");
			}
		}

		if (bSudo)
		{
			// This is reached only if every earlier command succeeded. It drops sudo's cached
			// credentials.
			script.append("system(\"sudo -k\");\n");
			// The password is escaped so quotes, backslashes, $ and @ in it cannot end the literal
			// or be interpolated.
			scriptPerl.append(HOST_PWD_PERL + escapePerlString(getValidPassword()) + "\";\n");
		}
		if (bMakeDirs)
		{
			scriptPerl.append(m_bWindowsPlatform ? MAKEDIRS_PERL_WIN : MAKEDIRS_PERL);
		}
		// The script always exits 0, so this marker, not the exit status, is what signals success.
		// isCompleteSuccessfully and getResultData look for it.
		script.append("print \"" + COMPLETE_SUCCESSFUL + "\";\n");
		script.append("exit 0;\n");
		scriptPerl.append(script.toString());
		
		return scriptPerl.toString();
	}
	
	// Escape a value for use inside a double-quoted Perl string literal
	private static String escapePerlString(String sValue)
	{
		if (sValue == null)
			return "";
		// Backslashes go first, so the backslashes added for ", $ and @ are not doubled. A null
		// value becomes "".
		String sResult = util.stringSubstitute(sValue, "\\", "\\\\");
		sResult = util.stringSubstitute(sResult, "\"", "\\\"");
		sResult = util.stringSubstitute(sResult, "$", "\\$");
		sResult = util.stringSubstitute(sResult, "@", "\\@");
		return sResult;
	}

	// Set Command list after this object constructed
	public void setCommandList(Vector commandList)
	{
		m_commandList = commandList;
	}
	
	// Get Command list
	public Vector getCommandList()
	{
		return m_commandList;
	}
	
	/**
     * Returns a vector containing the commands to build for running ACFS command in
     * a perl script on a remote host.
	 */
	@Override
	public Vector getCmdList()
	{
		// This always returns a new, empty Vector. createPerlScript reads m_commandList instead.
		Vector cmds = new Vector();
		
		return cmds;
    }
	
	// Set if the operation is on a Windows platform
	public void setWindowsPlatform(boolean bWindowsPlatform)
	{
		m_bWindowsPlatform = bWindowsPlatform;
	}

    /**
	 * run remote script by calling parent run
	 */
	public boolean runRemoteScript()
	{
		runRemoteOp();
		return isCompleteSuccessfully();
	}
	
	/**
	 * determine if the perl script ran successfully
	 */
	public boolean isCompleteSuccessfully()
	{
		String sOpResult = getResult();
		// True only if the output contains the marker, which the script prints after every step
		// has succeeded.
		return (util.isValidString(sOpResult) && sOpResult.indexOf(COMPLETE_SUCCESSFUL)>=0);
	}
	
	/**
	 * get result data by trimming out the trailing string that indicates complete successully
	 */
	public String getResultData()
	{
		String sOpResult = getResult();
		int i;
		
		// Text before the marker is returned trimmed. Without the marker, the result is returned
		// unchanged.
		if (util.isValidString(sOpResult) && (i = sOpResult.indexOf(COMPLETE_SUCCESSFUL)) >= 0)
		{
			sOpResult = sOpResult.substring(0, i).trim();
		}
		
		return sOpResult;
	}

	/**
	 * get the job type
	 */
	@Override
	public String getJobType()
	{
		return "BADBLCK_RCVRY";
	}
	
	/**
	 * get SQL Generator
	 */
	@Override
	public EMObjectSQLGenerator getSQLGenerator() {
		return null;
	}

	
	/**
	 * get Initializer
	 */
	@Override
	public EMObjectInitializer getInitializer() {
		return null;
	}

	/**
	 * initialize all
	 */
	@Override
	public void initializeAll() throws AdminObjectException {}

	/**
	 * @see java.lang.Object#clone()
	 */
    @Override
    public Object clone()
            throws CloneNotSupportedException
    {
        // setCommandList stores the reference it is given, so the clone and the original share one
        // command Vector.
        final RemoteHostOperation remoteHostOperation =
                ( RemoteHostOperation ) super.clone();

        // Copy command list and navigation settings
        remoteHostOperation.setCommandList( getCommandList() );
        remoteHostOperation.setBackURL( getBackURL() );
        remoteHostOperation.setBackPageName( getBackPageName() );
        remoteHostOperation.setRemoteOsJob( isRemoteOsJob() );
 
        return remoteHostOperation;
    }
}
