/*
 * Builds and submits a one-time job on a host that creates an ASM instance, using the settings
 * held in an ASMAttributes object. submit configures a ConfigJobManager and adds every entry from
 * getJobParameters. For homes at 11.2 or above, getJobParameters also calls createRequestXML,
 * which builds an rconfig CreateASM request carrying encrypted sys and asmsnmp credentials. When
 * disk groups are listed, submit adds the disk group SQL from getCreateDGScript as a large
 * parameter, then runs doPreSubmit just before submitJob. For homes below 11.2, doPreSubmit writes
 * a temporary init+ASM pfile, copies it to the target and removes the old spfile through a remote
 * perl call. The asmAttributes home, host and version must be filled in before submit; version
 * checks compare the version string with String.compareTo.
 */
package oracle.sysman.emo.config.dbconfig;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.sql.Connection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.sysman.db.rsc.config.ASMConfigMsg;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emo.config.ConfigJobManager;
import oracle.sysman.emo.config.util.ConfigUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.rconfig.Credentials;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ASMBean
{
	/**
	 * Used only for debug-level logging; every log call is guarded by isDebugEnabled.
	 */
	private static final Category s_log = Category.getInstance(ASMBean.class);
	/**
	 * A perl require line for the common db script under the agent root; deleteOldSpfile builds
	 * its stdin starting with the same text.
	 */
	protected static final String DB_COMMON_PL = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n";
	private static final String ASM_CONFIG_PL = "asmConfig.pl";
	private static final String CONFIG_COMMON_PL = "config_common.pl";

	/**
	 * Number of characters getFileContent requests from the reader per read call.
	 */
	private static final int READ_FILE_BUFFERSIZE = 32768;
	/**
	 * Holds all user-supplied settings for the new instance; the constructor installs a fresh
	 * instance, so it is non-null unless a caller sets null.
	 */
	private ASMAttributes asmAttributes = null;

	/**
	 * Turned into the job parameter targetListenerIsCreate as the string "true" or "false".
	 */
	private boolean listenerCreate = false;

	/**
	 * Passed to the job as the rconfigInvoker parameter, but only for homes at version 11.2 or
	 * above.
	 */
	private String rconfigInvoker = null;

	private Credentials sysCredentials = null;
	private Credentials asmsnmpCredentials = null;

	/**
	 * Every element gets the "n:" prefix, which the root element binds to the rconfig namespace in
	 * createRequestXML; a null parent makes the element the document root, so only the first call
	 * per document may pass null.
	 */
	private Element createElement(Document document, String name, Element parent)
	{
		Element element = document.createElement("n:" + name);
		if (parent == null)
		{
			document.appendChild(element);
		}
		else
		{
			parent.appendChild(element);
		}
		return element;
	}

	/**
	 * A null value becomes empty text, so an unset attribute produces an empty element.
	 */
	private Node createTextNode(Document document, String value, Element parent)
	{
		Node textNode = document.createTextNode(replaceNullValue(value));
		parent.appendChild(textNode);
		return textNode;
	}

	private String replaceNullValue(String value)
	{
		return (value == null) ? "" : value;

	}

	/**
	 * Any credsType other than "SysasmCredentials" gets user asmsnmp. The password is placed
	 * unchanged in a CDATA section marked encrypted="true", so callers must pass the already
	 * encrypted text. The key file path is added as plain text.
	 */
	private void addCredsElement(Document document, String credsType, String passwordStr, String passKeyFileStr, Element step) throws Exception
	{
		// Add the credentials element
		Element cred = createElement(document, credsType, step);

		Element user = createElement(document, "User", cred);

		if (credsType.equals("SysasmCredentials"))
		{
			createTextNode(document, "sys", user);
		}
		else
		{
			createTextNode(document, "asmsnmp", user);
		}

		Element password = createElement(document, "Password", cred);
		password.setAttribute("encrypted", "true");
		CDATASection cdata = document.createCDATASection(passwordStr);
		password.appendChild(cdata);

		// Add the password key file
		Element passKeyFile = createElement(document, "PasswordKeyFile", cred);
		createTextNode(document, passKeyFileStr, passKeyFile);

	}

	/**
	 * Each init parameter becomes an empty Param element whose name and value are attributes.
	 */
	private void addInitParamElement(Document document, String name, String value, Element initParams) throws Exception
	{
		Element initParam = createElement(document, "Param", initParams);
		initParam.setAttribute("name", name);
		initParam.setAttribute("value", value);
	}

	/**
	 * Writes the serialized CreateASM request into jobParams as "rconfigCreateAsmXML". It also
	 * adds the local and remote key file paths for both credentials, so callers see all five
	 * entries on success. Exceptions propagate after optional debug logging.
	 */
	private void createRequestXML(HashMap jobParams) throws Exception
	{
	    DocumentBuilderFactory dfactory;
	    DocumentBuilder builder;

	    try
		{
		String fileSeparator = null;
		// Any "/" in the home marks a Unix-style path; otherwise backslash is assumed and the
		// platform passed to Credentials is "Windows". For example, C:\app\asm gives "\\" and
		// "Windows".
		if (getAsmAttributes().getAsmHome().indexOf("/") != -1)
			fileSeparator = "/";
		else
			fileSeparator = "\\";

		// The sys credentials use role sysasm and key file name rconfig_asm_sys.key; the encrypted
		// password and the remote key path used in the XML both come from this object.
		Credentials sysCreds = new Credentials("sys", getAsmAttributes().getSysPassword(), "sysasm", getAsmAttributes().getAsmHome(), "rconfig_asm_sys.key", (fileSeparator.equals("\\") ? "Windows" : "Linux"));
		jobParams.put("encrySysPasswordLKey", sysCreds.getLocalKeyFile());
		jobParams.put("encrySysPasswordRKey",  sysCreds.getRemoteKeyFileForAsm());

		Credentials asmsnmpCreds = new Credentials("asmsnmp", getAsmAttributes().getAsmsnmpPassword(), "sysdba", getAsmAttributes().getAsmHome(), "rconfig_asm_asmsnmp.key", (fileSeparator.equals("\\") ? "Windows" : "Linux"));
		jobParams.put("encryAsmsnmpPasswordLKey", asmsnmpCreds.getLocalKeyFile());
		jobParams.put("encryAsmsnmpPasswordRKey", asmsnmpCreds.getRemoteKeyFileForAsm());


	            String asmHomeStr = getAsmAttributes().getAsmHome();
	            String sysasmPassword = sysCreds.getEncryptedPassword();
	            String asmsnmpPassword = asmsnmpCreds.getEncryptedPassword();
	            String sysasmPasswordRKey = sysCreds.getRemoteKeyFileForAsm();
	            String asmsnmpPasswordRKey = asmsnmpCreds.getRemoteKeyFileForAsm();

	            Hashtable initParams = new Hashtable();

	            // A blank discovery path is left out entirely, and unlike the pfile path in
	            // doPreSubmit the value is not wrapped in quotes here.
	            if ((getAsmAttributes().getDiskDiscoveryPath() != null) &&
	                (!getAsmAttributes().getDiskDiscoveryPath().trim().equals("")))
	              initParams.put("asm_diskstring", getAsmAttributes().getDiskDiscoveryPath());


              // diagnostic_dest is always added, wrapped in single quotes even when the attribute
              // is null.
              initParams.put("diagnostic_dest", "'" + getAsmAttributes().getDiagnosticDest() + "'");

	            // Sizes are plain megabyte numbers; "M" is appended, so "512" becomes "512M".
	            // Blank or null sizes are omitted.
	            if ((getAsmAttributes().getMemoryTarget() != null) &&
	                (!getAsmAttributes().getMemoryTarget().trim().equals("")))
	            	initParams.put("memory_target", getAsmAttributes().getMemoryTarget() + "M");

	            if ((getAsmAttributes().getLargePoolSize() != null) &&
	                (!getAsmAttributes().getLargePoolSize().trim().equals("")))
	            	initParams.put("large_pool_size", getAsmAttributes().getLargePoolSize() + "M");

	            if ((getAsmAttributes().getSharedPoolSize() != null) &&
	                (!getAsmAttributes().getSharedPoolSize().trim().equals("")))
	            	initParams.put("shared_pool_size", getAsmAttributes().getSharedPoolSize() + "M");


	            String rconfStep = "ASMCreateOptions";

	            dfactory = DocumentBuilderFactory.newInstance();
	            builder = dfactory.newDocumentBuilder();
	            Document document = builder.newDocument();
	            // The root declares the "n" prefix that createElement attaches to every element,
	            // together with the schema location.
	            Element rconfig = createElement(document, "RConfig", null);
	            rconfig.setAttribute("xmlns:n", "http://www.oracle.com/rconfig");
	            rconfig.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
	            rconfig.setAttribute("xsi:schemaLocation", "http://www.oracle.com/rconfig rconfig.xsd");

	            Element request = createElement(document, "CreateASM", rconfig);
	            Element step = createElement(document, rconfStep, request);
	            Element asmHome = createElement(document, "TargetASMHome", step);
	            createTextNode(document, asmHomeStr, asmHome);
	            addCredsElement(document, "SysasmCredentials", sysasmPassword, sysasmPasswordRKey, step);
	            addCredsElement(document, "AsmsnmpCredentials", asmsnmpPassword, asmsnmpPasswordRKey, step);

	            // Parse the initParams hashtable and add the init params to initParams Element
	            Element initParameters = createElement(document, "InitParams", step);
	            // Hashtable enumeration order is not defined, so the order of Param elements in
	            // the XML can vary between runs.
	            Enumeration keys = initParams.keys();
	            while (keys.hasMoreElements())
	            {
	              String key = (String)keys.nextElement();
	              String value = (String)initParams.get(key);
	              addInitParamElement(document, key, value, initParameters);
	            }

	            // Find the dgAttributes object for the DiskGroup to store spfile
	            DiskGroupAttributes dgAttrs = null;
	            for (int i = 0; i < asmAttributes.getDgAttributes().size(); i++){
	            	dgAttrs = (DiskGroupAttributes)asmAttributes.getDgAttributes().get(i);
	            	if (dgAttrs.getDgName().equals(asmAttributes.getDgForSpfile()))
	            		break;

	            }

	            // Add the disk group information in the CreateASM step also.
	            Element dgForSpfile = createElement(document, "DiskGroup", step);
	            Element dgName = createElement(document, "DgName", dgForSpfile);
	            createTextNode(document, dgAttrs.getDgName(), dgName);
	            Element redundancy = createElement(document, "Redundancy", dgForSpfile);
	            createTextNode(document, dgAttrs.getRedundancy(), redundancy);
	            //Parse DiskAttributes Vector for each DiskGroupAttributes Object

	            for (int i = 0; i < dgAttrs.getDisks().size(); i++){
	            	DiskAttributes diskAttrs = (DiskAttributes)dgAttrs.getDisks().get(i);
	            	Element disk = createElement(document, "Disk", dgForSpfile);
	            	Element diskPath = createElement(document, "DiskPath", disk);
	            	createTextNode(document, diskAttrs.getPath(), diskPath);
	            	Element diskParams = createElement(document, "DiskParameters", disk);

			// Create Element for Force
			Element force = createElement(document, "DiskParam", diskParams);
			force.setAttribute("name", (diskAttrs.isForce() ? "-force" : "-noforce"));
			force.setAttribute("value", "");

			if ((diskAttrs.getAsmName() != null) && !(diskAttrs.getAsmName().trim().equals("")))
			{
				Element diskName = createElement(document, "DiskParam", diskParams);
				diskName.setAttribute("name", "-diskName");
				diskName.setAttribute("value", diskAttrs.getAsmName());
			}

			if ((diskAttrs.getFailGroup() != null) && !(diskAttrs.getFailGroup().trim().equals("")))
			{
				Element failGroup = createElement(document, "DiskParam", diskParams);
				failGroup.setAttribute("name", "-failuregroup");
				failGroup.setAttribute("value", diskAttrs.getFailGroup());
			}
			if ((diskAttrs.getSize() != null) && !(diskAttrs.getSize().trim().equals("")))
			{
				Element diskSize = createElement(document, "DiskParam", diskParams);
				diskSize.setAttribute("name", "-diskSize");
				diskSize.setAttribute("value", diskAttrs.getSize());
			}
	            }
			// A default Transformer serializes the DOM tree into the in-memory writer; the
			// buffer's text becomes the request.
			TransformerFactory tfactory = TransformerFactory.newInstance();
			Transformer transformer = tfactory.newTransformer();
			DOMSource source = new DOMSource(document);
		    StringWriter writer = new StringWriter();
		    StreamResult result = new StreamResult(writer);
		    transformer.transform(source, result);
		    writer = (StringWriter)result.getWriter();
		    StringBuffer buf = writer.getBuffer();

		    String outputXML = buf.toString();
			jobParams.put("rconfigCreateAsmXML", outputXML);

			if (s_log.isDebugEnabled())
			{
				s_log.debug("ASMBean.createRequestXML: Request type : "  + rconfStep + " \n The requestXML: \n" + outputXML);
			}

		}
		catch (ParserConfigurationException pe)
		{
			// Each handler only logs at debug level and rethrows the same exception; any other
			// exception leaves through the throws clause without logging.
			if (s_log.isDebugEnabled())
            {
				s_log.debug("Exception during creation of XML:" , pe);
			}
			throw pe;
		}
		catch (TransformerConfigurationException pe)
		{
			if (s_log.isDebugEnabled()) {
				s_log.debug("Exception during creation of XML:" , pe);
			}
			throw pe;

		}
		catch (TransformerException pe)
		{
			if (s_log.isDebugEnabled()){
				s_log.debug("Exception during creation of XML:" , pe);
			}
			throw pe;

		}
	}


	/**
	 * Retrieves the content of given file
	 *
	 * @param fileName The file to retrieve content for
	 * @return String The content of the file
	 */
	private static String getFileContent(String fileName) throws IOException
	{
		StringBuffer buffer = new StringBuffer();

		FileReader fileR = new FileReader(fileName);
		char[] arr = new char[READ_FILE_BUFFERSIZE];
		int len = 0;
		int total = 0;
		while ((len = fileR.read(arr, 0, READ_FILE_BUFFERSIZE)) >= 0)
		{
			buffer.append(arr);
			total += len;
		}
		buffer.setLength(total);

		// A newline is always added, so an empty file yields a single "\n".
		return (buffer.toString() + "\n");
	}

	/**
	 * Returns null on success or an error text on failure; the text falls back to toString when
	 * the exception has no message. Callers such as doPreSubmit treat a non-null result as
	 * failure.
	 */
	public String moveOMSFileToTarget(Connection repConn, String filespecOMS, String filespecTarget,
									  String targetName, String targetType, String hostUserName, String hostPassword,
									  PDPRuntime pdpRuntime)
	{
		InputStream inputStream = null;

		try
		{
			EMDClient client = DBVerify.createRemoteEMDClient(repConn, targetName, targetType);
			inputStream = ConfigUtil.putRemoteFile(client, hostUserName, hostPassword, filespecOMS,
					filespecTarget, pdpRuntime);

		}
		catch (Exception e)
		{
			return (e.getMessage() != null) ? e.getMessage() : e.toString();
		}
		finally
		{
			try
			{
				// When the copy fails before inputStream is assigned, close throws a
				// NullPointerException, which the empty catch absorbs.
				inputStream.close();
			}
			catch (Exception ex)
			{
				// no op
			}
		}

		return null;
	}

	/**
	 * Writes each entry as a "key=value" line in Hashtable enumeration order, followed by one
	 * extra blank line.
	 */
	private void saveToFile(Hashtable initParams, String filePath) throws IOException
	{
		StringBuffer buffer = new StringBuffer();
		BufferedWriter bufFileWriter = null;

		Enumeration enums = initParams.keys();
		while (enums.hasMoreElements())
		{
			String key = (String)enums.nextElement();
			String value = (String) initParams.get(key);
			buffer.append(key + "=" + value + "\n");
		}

		if (s_log.isDebugEnabled())
			s_log.debug("The initParams String is: " + buffer.toString());

		try
		{
			if (s_log.isDebugEnabled())
				s_log.debug("Saving init.ora to file: " + filePath);

			bufFileWriter = new BufferedWriter(new FileWriter(filePath));
			String strWrite = buffer.toString();
			bufFileWriter.write(strWrite);
			bufFileWriter.newLine();
			bufFileWriter.flush();
			bufFileWriter.close();
		}
		catch (Exception e)
		{
			// Any write failure is replaced by an IOException with a fixed message; the original
			// cause is not attached.
			throw new IOException("Error ocurred when writing to file");
		}
		finally
		{
		    try
		    {
		      // Closing again in finally covers the path where write failed; a second close on a
		      // BufferedWriter has no effect.
		      if (bufFileWriter != null) bufFileWriter.close();
		    }
		    catch (Exception ex)
		    {
		    }
		}
	}

	private ScheduleBean getScheduleBean() {
		// Create the Schedule Bean
		ScheduleBean scheduleBean = new ScheduleBean();
		// Configures a single run starting "now" with "oneTimeOnly".
		scheduleBean.init("now", "oneTimeOnly", "indefinite", -1, null, null, 0, 0, true);
		return scheduleBean;
	}

	/**
	 * Concatenates the create SQL of every disk group except the spfile group, which the CreateASM
	 * step handles. Names are joined with a trailing comma, so DATA and FRA give "DATA,FRA,". The
	 * diskGroupsToMount parameter is added only when at least one group qualifies.
	 */
	private String getCreateDGScript(ConfigJobManager manager){
		StringBuffer createDGScript = new StringBuffer();
		StringBuffer diskGroupsToMount = new StringBuffer();
		String sql = null;
		// Collect the create scripts and names of the disk groups other than
		// the one chosen for the spfile

		for (int i = 0; i < asmAttributes.getDgAttributes().size(); i++){
        	DiskGroupAttributes dgAttrs = (DiskGroupAttributes)asmAttributes.getDgAttributes().get(i);
        	if (!(dgAttrs.getDgName().equals(asmAttributes.getDgForSpfile()))){
        		sql = dgAttrs.getCreateSqlScript();
        		createDGScript.append(sql + "\n");
        		diskGroupsToMount.append(dgAttrs.getDgName() + ",");
        	}
		}

		if (diskGroupsToMount.length() != 0)
		{
			Parameter param = new Parameter("diskGroupsToMount", diskGroupsToMount.toString());
			manager.addJobParameter(param);
		}
		// The disk group query is always appended, so the script is never empty, even when only
		// the spfile group exists.
		createDGScript.append("select name,state, total_mb from v$asm_diskgroup;\n ");
		return createDGScript.toString();

	}

	/**
	 * At 11.0 and above this returns only the diagnostic destination. Below 11.0 it returns three
	 * dump directories; a destination of /u01/app gives /u01/app/admin/+ASM/bdump, cdump and
	 * udump. The result becomes the array-valued targetCreateDirs parameter.
	 */
	public String[] getTargetDirsToCreate()
	{
		Vector dirs = new Vector();
		String bDump = null;
		String cDump = null;
		String uDump = null;
		String fileSeparator = null;
		if (getAsmAttributes().getAsmHome().indexOf("/") != -1)
			fileSeparator = "/";
		else
			fileSeparator = "\\";

		if (isVersion11AndAbove())
		{
			if (!dirs.contains(asmAttributes.getDiagnosticDest()))
				dirs.add(asmAttributes.getDiagnosticDest());

		}
		else
		{
			bDump = getAsmAttributes().getDiagnosticDest() + fileSeparator + "admin" + fileSeparator + "+ASM" + fileSeparator + "bdump";
			cDump = getAsmAttributes().getDiagnosticDest() + fileSeparator + "admin" + fileSeparator + "+ASM" + fileSeparator + "cdump";
			uDump = getAsmAttributes().getDiagnosticDest() + fileSeparator + "admin" + fileSeparator + "+ASM" + fileSeparator + "udump";

			if (!dirs.contains(bDump))
				dirs.add(bDump);
			if (!dirs.contains(cDump))
				dirs.add(cDump);
			if (!dirs.contains(uDump))
				dirs.add(uDump);
		}

		String[] array = new String[dirs.size()];
		dirs.toArray(array);
		return array;
	}

	 private boolean isVersion11AndAbove()
	  {
	    return this.asmAttributes.getAsmHomeVersion().compareTo("11.0") >= 0;
	  }

	private boolean isVersion112AndAbove()
	  {
	    return this.asmAttributes.getAsmHomeVersion().compareTo("11.2") >= 0;
	  }

	  private boolean isVersionBelow11()
	  {
	    return this.asmAttributes.getAsmHomeVersion().compareTo("11.0") < 0;

	  }

	  private boolean isVersionBelow102()
	  {
	    if (this.asmAttributes.getAsmHomeVersion().compareTo("10.2") < 0) {
	      return true;
	    }
	    return false;
	  }

	  /**
	   * Removes the default +ASM spfile on the target host by piping a perl script on stdin ("-")
	   * with the spfile path as its first argument. Failures, whether an exception or a non-zero
	   * exit, are only logged and never thrown.
	   */
	  private void deleteOldSpfile(Connection repConn)
	  {
	    String oracleHome = getAsmAttributes().getAsmHome();
	    String sid = "+ASM";
	    String spfile = DBConfigHelper.getDefaultParamfile(oracleHome,sid, "SPFILE");
	    String command = "%perlbin%/perl";
	    String stdin = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" + "my $fileName     = $ARGV[0];\n" + "removeFile($fileName);\n" + "`$exit`;\n";
	    String [] args = {"-",spfile};
	    RemoteOperationResult result = null;
	    try
	    {
	      EMDClient client = DBVerify.createRemoteEMDClient(repConn, asmAttributes.getHost(), "host");
	      result = ConfigUtil.executeRemoteOp(client, asmAttributes.getHostUsername(), asmAttributes.getHostPassword(), command, args, stdin, null);
	    }
	    catch(Exception e)
	    {
	        if (s_log.isDebugEnabled()) s_log.debug("ASMBean: " +"deleteOldSpfile Error : " + e.toString());
	    }
	    // A null result means the remote call threw, which was already logged.
	    if (result == null)
	      return;
	    int exitVal = result.getExitVal();
	    if (exitVal != 0)
	    {
	      String errMsg = result.getOutput();
	      if (s_log.isDebugEnabled()) s_log.debug("ASMBean: " +"deleteOldSpfile: Error: " + errMsg);
	    }
	    else
	    {
	      if (s_log.isDebugEnabled()) s_log.debug("ASMBean: " +"deleteOldSpfile: Old spfile deleted successfully");
	    }
	  }
	/**
	 * Builds string-valued entries plus one String[] under targetCreateDirs; submit relies on that
	 * key to choose the cast. The database role is sysasm from 11.2 and sysdba below it.
	 */
	private HashMap getJobParameters(EMConnection reposConn, Locale locale, String omsPerlPath) throws Exception {
		HashMap params  = new HashMap();
		params.put("locale", locale.toString());
		params.put("JOB_PARAM_TARGET_DB_VERSION", getAsmAttributes().getAsmHomeVersion());
		params.put("omsPerlPath", omsPerlPath);
		params.put("targetHost", getAsmAttributes().getHost());
		params.put("targetHostUser", getAsmAttributes().getHostUsername());
		params.put("targetHostPassword", getAsmAttributes().getHostPassword());
		params.put("targetOracleHome", getAsmAttributes().getAsmHome());

        params.put("targetDBPassword", getAsmAttributes().getSysPassword());
        params.put("targetDBUser", "sys");
        if (isVersion112AndAbove())
        {
          params.put("targetDBRole", "sysasm");
        }
        else
        {
          params.put("targetDBRole", "sysdba");
        }

		if(isListenerCreate()){
			params.put("targetListenerIsCreate", "true");
		}
		else{
			params.put("targetListenerIsCreate", "false");
		}

        params.put("targetTnsAdmin", getAsmAttributes().getTnsAdmin());
        params.put("targetPort", getAsmAttributes().getListenerPort());
        // The listener name is sent only for homes below 11.2.
        if (!isVersion112AndAbove())
          params.put("targetListener", getAsmAttributes().getListenerName());

        //override the targetSID
        params.put("targetSID", "+ASM");

        params.put("needFileCopy", "N");

		params.put("JOB_PARAM_NEW_EM_TARGET_TYPE", "osm_instance");
		// Names the new target "+ASM_" followed by the host, so host dbhost1 gives +ASM_dbhost1.
		params.put("JOB_PARAM_NEW_EM_TARGET_NAME", "+ASM" + "_" + getAsmAttributes().getHost());
		params.put("JOB_PARAM_TARGET_MON_USERNAME", "sys");
		params.put("JOB_PARAM_TARGET_MON_PASSWORD", getAsmAttributes().getSysPassword());
		params.put("JOB_PARAM_TARGET_MON_ROLE", "sysdba");
		// From 11.2, the sys monitoring credentials set above are overwritten with asmsnmp and its
		// password; the role stays sysdba.
		if (isVersion112AndAbove())
          {
            params.put("JOB_PARAM_TARGET_MON_USERNAME", "asmsnmp");
            params.put("JOB_PARAM_TARGET_MON_PASSWORD", getAsmAttributes().getAsmsnmpPassword());
            params.put("JOB_PARAM_TARGET_MON_ROLE", "sysdba");
          }

		if (asmAttributes.isCluster())
			params.put("hostTargetType", "Cluster");
		else
			params.put("hostTargetType", "NonCluster");

		params.put("targetCreateDirs", getTargetDirsToCreate());

        if (isVersion112AndAbove())
        {
          params.put("rconfigInvoker", getRconfigInvoker());

          // Create RConfig XMLs for encrypting passwords
          createRequestXML(params);
        }
		return params;

	}

	public ASMBean()
	{
		// Installing an empty attributes object lets callers fill it through getAsmAttributes
		// without a null check.
		setAsmAttributes(new ASMAttributes());

	}

	public ASMAttributes getAsmAttributes() {
		return asmAttributes;
	}

	public void setAsmAttributes(ASMAttributes asmAttributes) {
		this.asmAttributes = asmAttributes;
	}

	/**
	 * Does nothing for homes at 11.2 or above, where the rconfig request carries the settings.
	 * Below 11.2 it builds the pfile entries, quoting string values in single quotes and appending
	 * "M" to sizes. Any failure throws, which stops submit before submitJob.
	 */
	public void doPreSubmit(ConfigJobManager manager, EMConnection repConn) throws Exception
	{
		String fileSeparator = null;
		if (getAsmAttributes().getAsmHome().indexOf("/") != -1)
			fileSeparator = "/";
		else
			fileSeparator = "\\";

	    if (!isVersion112AndAbove())
	    {
	      // Create a temp pfile that needs to be copied over to the target.
	      File file = File.createTempFile("init+ASM", ".ora");
	      String filePath = file.getAbsolutePath();
	      Hashtable initParams = new Hashtable();

	      initParams.put("instance_type", "'asm'");
	      initParams.put("remote_login_passwordfile", "'EXCLUSIVE'");

	      if (getAsmAttributes().getDiskDiscoveryPath() != null &&
	        !getAsmAttributes().getDiskDiscoveryPath().trim().equals(""))
	      {
	        initParams.put("asm_diskstring", "'" + getAsmAttributes().getDiskDiscoveryPath() + "'");
	      }

	      if (isVersion11AndAbove())
	      {
	        initParams.put("diagnostic_dest", "'" + getAsmAttributes().getDiagnosticDest() + "'");
	      }
	      else
	      {
	        initParams.put("background_dump_dest", "'" +
	          getAsmAttributes().getDiagnosticDest() + fileSeparator +
	          "admin" + fileSeparator + "+ASM" + fileSeparator +"bdump" + "'");
	        initParams.put("core_dump_dest", "'" +
	          getAsmAttributes().getDiagnosticDest() + fileSeparator +
	          "admin" + fileSeparator + "+ASM" + fileSeparator +"cdump" + "'");
	        initParams.put("user_dump_dest", "'" +
	          getAsmAttributes().getDiagnosticDest() + fileSeparator +
	          "admin" + fileSeparator + "+ASM" + fileSeparator + "udump" + "'");
	      }

	      if ((getAsmAttributes().getMemoryTarget() != null) && !getAsmAttributes().getMemoryTarget().trim().equals("")) {
	        initParams.put("memory_target", getAsmAttributes().getMemoryTarget() + "M");
	      }

	      // Versions below 11 get a default value if none is specified
	      if ((getAsmAttributes().getLargePoolSize() != null) && !getAsmAttributes().getLargePoolSize().trim().equals(""))
	        initParams.put("large_pool_size", getAsmAttributes().getLargePoolSize() + "M");
	      else if (isVersionBelow11()) {
	        initParams.put("large_pool_size", "12M");
	      }
	      // Versions below 11 get a default value if none is specified
	      if ((getAsmAttributes().getSharedPoolSize() != null) && !getAsmAttributes().getSharedPoolSize().trim().equals(""))
	        initParams.put("shared_pool_size", getAsmAttributes().getSharedPoolSize() + "M");
	      else if (isVersionBelow11()) {
	        initParams.put("shared_pool_size", "40M");
	      }
	      // Only a non-default listener port needs a local_listener entry
	      if ((getAsmAttributes().getListenerPort() != null) && !getAsmAttributes().getListenerPort().
	        equals("1521")) {
	        initParams.put("local_listener", "'(ADDRESS=(PROTOCOL=TCP)(HOST=" +
	          getAsmAttributes().getHost() + ")(PORT=" +
	          getAsmAttributes().getListenerPort() + "))'");
	      }

	      saveToFile(initParams, filePath);
	      if (s_log.isDebugEnabled()) s_log.debug("ASMBean.submit(): " + filePath + " created.");

	      // Copy the temp pfile to the default pfile location on the target
	      String destInitOra = DBConfigHelper.getDefaultParamfile(getAsmAttributes().getAsmHome(),
	        "+ASM",
	        "PFILE");

	      String error = moveOMSFileToTarget(repConn, filePath, destInitOra, getAsmAttributes().getHost(),
	        "host", getAsmAttributes().getHostUsername(), getAsmAttributes().getHostPassword(),
	        null);
	      // The local temp file is removed whether or not the copy succeeded; a failure inside
	      // saveToFile leaves it in place.
	      file.delete();

	      if (error != null)
	      {
	        throw new IOException(error);
	      }

	      // This runs only after the pfile copy succeeded. Its own failures are only logged.
	      deleteOldSpfile(repConn);

	    }
	}


	/**
	 * The current time in milliseconds is appended to the localized prefix so that names differ
	 * between calls.
	 */
	public String getJobName(Locale locale) {
		ResourceBundle rb = ResourceBundle.getBundle(ASMConfigMsg.class.getName(), locale);
		return (rb.getString("CREATE_ASM") + Long.toString(System.currentTimeMillis()));
	}

	public String getJobDesc(Locale locale) {
		ResourceBundle rb = ResourceBundle.getBundle(ASMConfigMsg.class.getName(), locale);
		return (rb.getString("CREATE_ASM_JOB_DESC"));

	}

	/**
	 * Order matters here: the manager settings and parameters come first, then the disk group
	 * script and its parameters, then doPreSubmit. An exception from doPreSubmit therefore
	 * prevents submitJob. The return value is whatever submitJob returns.
	 */
	public String [] submit(EMConnection repConn, Locale locale, String omsPerlPath) throws Exception
	{


		ConfigJobManager manager = new ConfigJobManager("CONFIG_TYPE_CREATE_ASM", repConn, locale);
		manager.setJobName(getJobName(locale));
		manager.setJobDescription(getJobDesc(locale));

		manager.setJobScheduleBean(getScheduleBean());

		// Set the target name / target type on which job will be submitted
		manager.setTargetName(getAsmAttributes().getHost());
		manager.setTargetType("host");
		HashMap params = getJobParameters(repConn, locale, omsPerlPath);
		Iterator iter = params.keySet().iterator();
		while(iter.hasNext()){
			Parameter param = null;
			String name = (String)iter.next();

			// targetCreateDirs is the only array-valued entry; every other value is cast to
			// String.
			if (name.equals("targetCreateDirs"))
			{
				String[] value = (String[])params.get(name);
				param = new Parameter(name, value);
			}
			else
			{
				String value = (String)params.get(name);
				param = new Parameter(name, value);
			}
			// Only these password entries are flagged as encrypted job parameters.
			if (name.equals("targetHostPassword") || name.equals("targetDBPassword") || name.equals("JOB_PARAM_TARGET_MON_PASSWORD")){
				param.setEncrypted(true);
			}
			manager.addJobParameter(param);
		}

		// Set the post creation scripts if diskgroups to be created
		// These corresponding to DiskGroups other than the diskgroup chosen to create SPFILE
		if (asmAttributes.getDgAttributes().size() > 0)
		{
			Parameter param =  new Parameter("postCreateScriptExist", "yes");
			manager.addJobParameter(param);

			// Add parameter for postCreateIsScriptFile
			param = new Parameter("postCreateIsScriptFile", "no");
			manager.addJobParameter(param);

			// As the script may be very long, it is passed as a large job parameter

			Parameter largeParam = new Parameter("postCreateScript");
			manager.addJobParameter(largeParam);
			manager.setLargeJobParameterName("postCreateScript");

			// This call also adds the diskGroupsToMount parameter to the manager when other disk
			// groups exist.
			String createDgScript = getCreateDGScript(manager);
			manager.setLargeJobParameterValue(createDgScript);

		}



		// Any operation to be done before invoking the ConfigJobManager submitJob method.
		doPreSubmit(manager, repConn);

		return manager.submitJob();
	}

	public boolean isListenerCreate() {
		return listenerCreate;
	}

	public void setListenerCreate(boolean listenerCreate) {
		this.listenerCreate = listenerCreate;
	}

	public String getRconfigInvoker() {
		return rconfigInvoker;
	}

	public void setRconfigInvoker(String rconfigInvoker) {
		this.rconfigInvoker = rconfigInvoker;
	}



}
