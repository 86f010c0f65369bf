/*
 * Runs a job command that either generates physical packages, creates a service request, or
 * uploads one physical package, chosen by the "operation" input parameter. executeCommand reads
 * the target name, type and package id from the input map, opens a diag access, session context
 * and connection, loads the package, then hands the package and connection to doPackage,
 * doCreateSR or doUpload. Each path returns a two-element status array: {5,0} where its steps
 * completed, and {4,0} or {4,2} where a step failed. doPackage and doCreateSR publish results back
 * through CommandManager.addJobParams, while doUpload and doCreateSR build their credentials from
 * the same input keys through generateMLC.
 */
package oracle.sysman.dbTarget.swb.framework.emcoreAccess.job;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.ccr.ocmSDK.websvc.CSINotFoundException;
import oracle.sysman.ccr.ocmSDK.websvc.CSINotInProfileException;
import oracle.sysman.ccr.ocmSDK.websvc.CommunicationsException;
import oracle.sysman.ccr.ocmSDK.websvc.EndpointNotFoundException;
import oracle.sysman.ccr.ocmSDK.websvc.FeatureNotSupportedException;
import oracle.sysman.ccr.ocmSDK.websvc.InvalidCSIException;
import oracle.sysman.ccr.ocmSDK.websvc.InvalidCountryCodeException;
import oracle.sysman.ccr.ocmSDK.websvc.InvalidCredentialsException;
import oracle.sysman.ccr.ocmSDK.websvc.InvalidOCMStateException;
import oracle.sysman.ccr.ocmSDK.websvc.NoPermissionException;
import oracle.sysman.ccr.ocmSDK.websvc.OCMNotConfiguredException;
import oracle.sysman.ccr.ocmSDK.websvc.PathNotADirectoryException;
import oracle.sysman.ccr.ocmSDK.websvc.UnexpectedOCMConfigException;
import oracle.sysman.ccr.ocmSDK.websvc.UnexpectedWebsvcException;
import oracle.sysman.ccr.ocmSDK.websvc.UserFrozenException;
import oracle.sysman.ccr.ocmSDK.websvc.WebsvcInitException;
import oracle.sysman.ccr.ocmSDK.websvc.draftSR.CSINotValidForSRCreationException;
import oracle.sysman.dbTarget.swb.console.SwbErrorHandler;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.DiagFramework;
import oracle.sysman.dbTarget.swb.framework.MetaLinkCred;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagAccess;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackage;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackageHistory;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagProblem;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.LongRunningCommand;
import oracle.sysman.emSDK.job.dtd.Parameter;

import org.apache.log4j.Logger;

/**
 * <p> Job command performing the package related activities of OSWB:
 * generating physical packages, creating an SR and uploading a package.
 */
public class SwbPackageCommand  implements CommandExecutor, LongRunningCommand
{
	/**
	 * Shared by all instances; every failure path logs here before returning its failure status.
	 */
	private static Logger s_logger = Logger.getLogger(SwbPackageCommand.class);
	
	/**
	 * Job parameter names 
	 */
	public static String OPERATION="operation";
	/**
	 * Parsed as an int in doPackage outside its try block, so a missing or non-numeric value
	 * reaches executeCommand's catch and yields {4,2}.
	 */
	public static String PACKAGE_MODE="package_mode";
	/**
	 * Parsed with new Long before any try block, so a missing or non-numeric id throws straight
	 * out of executeCommand.
	 */
	public static String PACKAGE_ID="package_id";
	public static String METALINK_USERNAME="metalink_username";
	public static String METALINK_PASSWORD="metalink_password";
	public static String CSI="csi";
	/**
	 * Parsed as an int in generateMLC with no default; a missing value throws
	 * NumberFormatException.
	 */
	public static String COUNTRY_CODE="country_code";
	/**
	 * Read as an optional input by generateMLC and written as a job parameter by doCreateSR after
	 * the request is created.
	 */
	public static String SR="sr";
	/**
	 * Optional; when absent, generateMLC passes null to setOCMInstallRoot.
	 */
	public static String ROOT_PATH="root_path";
	public static String VERSION="db_version";
	//generated package path and sequence values
	public static String PACKAGE_PATH_VEC="package_path_vec";
	/**
	 * Written by doPackage as a String array index-aligned with PACKAGE_PATH_VEC, so entry i of
	 * both comes from the same history row.
	 */
	public static String PACKAGE_SEQ_VEC="package_seq_vec";
	/**
	 * doUpload reads one path and one sequence from these two keys, not the vectors.
	 */
	public static String PACKAGE_PATH="package_path";
	public static String PACKAGE_SEQ="package_seq";
	public static String TARGET_TYPE="adr_target_type";
	public static String TARGET_NAME="adr_target_name";
	
	public static String DO_PACKAGE="do_package";
	public static String DO_CREATE_SR="do_create_sr";
	public static String DO_UPLOAD="do_upload";
	
	/** Operation values **/
	public static String PACKAGE_OPERATION="package";
	/**
	 * Compared with PACKAGE_OPERATION.equals(operation), so a null or unknown operation matches
	 * none and falls through to the {5,0} result.
	 */
	public static String UPLOAD_OPERATION="upload";
	public static String CREATE_SR_OPERATION="create_sr";


	/**
	 * Builds the connection and package once, then delegates; a null return is never produced, and
	 * the default array is returned on setup or dispatch failure.
	 */
	public int[] executeCommand(String command, HashMap inputParams, CommandManager commandManager) 
	{
		// default status code
		int [] status = {4,2};
		// Null until opened; the session context is created with a null first argument.
		IDiagAccess diag=null;
		IDiagContext ctxt=null;
		IDiagConnection conn=null;	
		
		//extract target name, type -- to be used by the diag datastore
		String targetName=(String) inputParams.get(TARGET_NAME);
		String targetType=(String) inputParams.get(TARGET_TYPE);
		
		long pkgId=new Long((String)inputParams.get(PACKAGE_ID)).longValue();
		String operation=(String)inputParams.get(OPERATION);
		
		@SuppressWarnings("unused")
		MetaLinkCred mlc=null;
        IDiagPackage pkg=null;
		
		//get instance of diag framework 
		try
		{
            
            //get diag access
            diag=DiagFramework.getInstance().getDiagAccess(targetType);
            
            //get context, connection
			ctxt=diag.createSessionContext(null,targetType,targetName);
            conn=diag.getConnection(ctxt,targetName);
            
            //get instance of the package to be packaged
			List<Long> pkgIds=new ArrayList<Long>();
			pkgIds.add(pkgId);
			List<IDiagPackage> pkgs=conn.getPackages(pkgIds);
			// pkg stays null when no package matches the id; each operation then dereferences it
			// inside its own try, so the call ends with {4,0}.
			if(pkgs!=null && pkgs.size()!=0) pkg=pkgs.get(0);
			
		}catch(DiagException e)
		{
            s_logger.error(e.getMessage(), e);
			// Setup failures return the untouched default {4,2}.
			return status;
		}
		
		//now do the corresponding operation for the current call
		try
		{
			if(PACKAGE_OPERATION.equals(operation)) 
			{
				return doPackage(inputParams,commandManager, pkg, conn);	
			}
			else if(CREATE_SR_OPERATION.equals(operation))
			{
				return doCreateSR(inputParams,commandManager, pkg, conn);
			}
			else if(UPLOAD_OPERATION.equals(operation))
			{
				return doUpload(inputParams,commandManager, pkg, conn);
			}
		}catch(Exception e)
		{
			// Catches exceptions thrown outside each operation's own try, such as a bad package
			// mode, a bad sequence, a bad country code or a missing bundle key, and returns {4,2}.
			s_logger.error(e.getMessage(), e);
			e.printStackTrace();
			return status;
		}
		
		// Reached only when the operation matched none of the three values.
		status[0]=5;
		status[1]=0;
		return status;
	}

	/**
	 * Generates the physical package, reads back the paths and sequences from the package history,
	 * and publishes them as two parallel job parameters.
	 */
	private int[] doPackage(HashMap inputParams, CommandManager commandManager, IDiagPackage pkg, IDiagConnection conn) throws Exception
	{
		int pkgMode=new Integer((String)inputParams.get(PACKAGE_MODE)).intValue();		
		try
		{
			//generate the package
			boolean result=pkg.generatePhysicalPackage(pkgMode);
			
			//check result
			if(result==false) return new int[]{4, 0};
			
			//determine the physical paths generated
            List<String> paths=new ArrayList<String>();
            List<Integer> seqs=new ArrayList<Integer>();
			// getPkgHistory returns false only on a null query result; an empty result returns
			// true and publishes two zero-length arrays.
			if(getPkgHistory(conn, pkg, paths, seqs) == false)
			{
				commandManager.writeOutput("No paths generated for package");
				return new int[]{4, 0};
			}
			int PATHS_C=paths.size();
			String []pathStr=new String[PATHS_C];
			String[] seqStr =new String[PATHS_C];
			
			//needed for just printing out ..
			StringBuffer buf=new StringBuffer();
			
			for(int i=0;i<PATHS_C;i++)
			{
				pathStr[i]=paths.get(i);
				seqStr[i]=seqs.get(i).toString();
				// A leading newline puts each path on its own output line, e.g. two paths give
				// "Generated ...:\n/a\n/b".
				buf.append("\n"+pathStr[i]);
			}
			
			//add our parameters
			Parameter[] params={new Parameter(PACKAGE_PATH_VEC,pathStr),new Parameter(PACKAGE_SEQ_VEC,seqStr)}; 
			commandManager.addJobParams(params);
			commandManager.writeOutput("Generated the following Physical Packages:"+buf.toString());
		}catch(DiagException e)
		{
			// The internal detail of a diag error goes to the job output, while the full exception
			// goes to the log.
			commandManager.writeOutput(e.getInternalDetailMsg());
			s_logger.error(e.getMessage(), e);
			return new int[]{4, 0};
		}catch(Exception e1)
		{
			s_logger.error(e1.getMessage(), e1);
			e1.printStackTrace();
			return new int[]{4, 0};
		}
		//complete the command ....
		return new int[]{5, 0};
	}
	
	/**
	 * Creates a service request with the caller's credentials, commenting it with the package's
	 * problem key when the problem is found and with the package name otherwise, and maps each
	 * known failure type to a SwbMsg bundle key.
	 */
	private int[] doCreateSR(HashMap inputParams, CommandManager commandManager, IDiagPackage pkg, IDiagConnection conn) throws Exception
	{
		//get MLC
		MetaLinkCred mlc=generateMLC(inputParams);
		
		String errMsg=null;
		
		//we need to create an sr
		//first look up the problem of the package
		try
		{
			List<Long> problemIds=new ArrayList<Long>();
			problemIds.add(pkg.getProblemID());
			// Only the first returned problem is used.
			List prbs=conn.getProblems(problemIds, 1);
			if(prbs!=null && prbs.size()!=0)
			{
				IDiagProblem prb=(IDiagProblem)prbs.get(0);
				mlc.setComment(prb.getProblemKey());
				mlc.createSR();
				String sr=mlc.getSR();
				// The new request is recorded on the problem only in this branch; the package-name
				// branch just creates it.
				prb.setSR(sr);
			}
			else
			{
				mlc.setComment(pkg.getName());
				mlc.createSR();
			}
			// Read once more after both branches so the job parameter is set either way.
			String sr=mlc.getSR();
			Parameter[] params={new Parameter(SR,sr)};
			commandManager.addJobParams(params);
			commandManager.writeOutput("Created SR: "+sr);
		}catch(InvalidCredentialsException e)
		{
			// Each specific catch only sets a bundle key; several exception types share a key, and
			// only the internal-error ones are logged.
			errMsg ="ERRMSG_OCM_INVALID_CRED";
		}catch(InvalidCountryCodeException e)
		{
			errMsg = "ERRMSG_OCM_INVALID_CC"; 
		}catch(CSINotInProfileException e)
		{
			errMsg = "ERRMSG_OCM_CSI_UNUSABLE"; 
		}catch(UserFrozenException e)
		{
			errMsg = "ERRMSG_OCM_NO_PERMISSION"; 
		}catch(OCMNotConfiguredException e)
		{
			errMsg = "ERRMSG_OCM_NOT_CONFIGURED"; 
		}catch(CSINotFoundException e)
		{
			errMsg = "ERRMSG_OCM_CSI_CC_INCOMPATIBLE"; 
		}catch(EndpointNotFoundException e)
		{
			errMsg = "ERRMSG_OCM_NOT_CONFIGURED"; 
		}catch(FeatureNotSupportedException e)
		{
			errMsg = "ERRMSG_OCM_NOT_SUPPORTED"; 
		}catch(InvalidCSIException e)
		{
			errMsg = "ERRMSG_OCM_INVALID_CSI"; 
		}catch(InvalidOCMStateException e)
		{
			errMsg = "ERRMSG_OCM_NOT_CONNECTED";
		}catch(NoPermissionException e)
		{
			errMsg = "ERRMSG_OCM_NO_PERMISSION";
		}catch(PathNotADirectoryException e)
		{
			errMsg = "ERRMSG_INTERNAL_ERROR";
			s_logger.error(e.getMessage(),e);
		}catch(UnexpectedOCMConfigException e)
		{
			errMsg = "ERRMSG_INTERNAL_ERROR";
			s_logger.error(e.getMessage(),e);
		}catch(UnexpectedWebsvcException e)
		{
			errMsg = "ERRMSG_INTERNAL_ERROR";
			s_logger.error(e.getMessage(),e);
		}catch(WebsvcInitException e)
		{
			errMsg = "ERRMSG_INTERNAL_ERROR";	
			s_logger.error(e.getMessage(),e);
		}catch(CommunicationsException e)
		{
			errMsg = "ERRMSG_INTERNAL_ERROR";	
			s_logger.error(e.getMessage(),e);
		}catch(CSINotValidForSRCreationException e)
		{
			errMsg = "ERRMSG_OCM_CSI_UNUSABLE";
		}catch(Exception e1)
		{
			// Any other exception, including a null package, is reported as an internal error.
			errMsg ="ERRMSG_INTERNAL_ERROR"; 
			e1.printStackTrace();
			s_logger.error(e1.getMessage(), e1);
		}
		
		//need to return appropriate status
		if(errMsg!=null)
		{
			//get a resource bundle -- TODO : Since here in the server side, what should the message be localized upon
			ResourceBundle rsc= ResourceBundle.getBundle(SwbMsg.class.getName(),Locale.US);
			// ResourceBundle.getString throws MissingResourceException for an absent key, which
			// propagates to executeCommand.
			String msg=rsc.getString(errMsg);
			commandManager.writeOutput(msg);
			return new int[]{4, 0};
		}

		return new int[]{5, 0};
	}
	
	/**
	 * Uploads the single physical package named by PACKAGE_PATH and PACKAGE_SEQ, using credentials
	 * built from the input map.
	 */
	private int[] doUpload(HashMap inputParams, CommandManager commandManager, IDiagPackage pkg, IDiagConnection conn) throws Exception
	{
		//extract the path and seq
		List<String> paths = new ArrayList<String>();
        List<Integer> seqs = new ArrayList<Integer>();
        
        String path=(String)inputParams.get(PACKAGE_PATH);
        String seq=(String)inputParams.get(PACKAGE_SEQ);
        
        paths.add(path);
        // Parsed outside the try, so a missing or non-numeric sequence escapes to executeCommand
        // and gives {4,2}.
        seqs.add(new Integer(seq));
        
        //now upload the package
        try //catch diag exception as well as other exceptions !!!!
        {
        	//generate a mlc instance
        	MetaLinkCred mlc=generateMLC(inputParams);
        	// One-element lists, so paths.get(0) and seqs.get(0) describe the same package file.
        	boolean result=pkg.uploadPhysicalPackage(mlc, paths, seqs);
        	if(result==false)
        	{
        		// A false result returns failure without writing any job output.
        		return new int[]{4,0};
        	}
        	commandManager.writeOutput("Package "+path+" uploaded successful to the following SR: "+mlc.getSR());
        }catch(DiagException e)
        {
        	s_logger.error(e.getMessage(), e);
        	// The message is localized with the fixed US locale.
        	commandManager.writeOutput(SwbErrorHandler.getErrorMessage(Locale.US, e));
        	return new int[]{4,0};
        }catch(Exception e)
        {
			s_logger.error(e.getMessage(), e);
			e.printStackTrace();
			return new int[]{4,0};
        }
		return new int[]{5,0};
	}
	
	/**
	 * Builds credentials from the input map; username, password and CSI are cast directly, while
	 * SR, OCM root path and version are optional and become null when absent.
	 */
	private MetaLinkCred generateMLC(HashMap inputParams)
	{
		//get mlc info
		String username=(String)inputParams.get(METALINK_USERNAME);
		String password=(String)inputParams.get(METALINK_PASSWORD);
		String csi=(String)inputParams.get(CSI);
		int cc=new Integer((String)inputParams.get(COUNTRY_CODE)).intValue();
		
		//generate a mlc instance
	    String sr=null;
		Object obj=inputParams.get(SR);
		// Cast only when present; a non-String value throws ClassCastException.
		if(obj!=null) sr=(String)obj;
		MetaLinkCred mlc=new MetaLinkCred(username,password,csi,cc,sr);	
		
		//set the OCM install root
		String rootPath=null;
		obj=inputParams.get(ROOT_PATH);
		if(obj!=null) rootPath=(String)obj;
		mlc.setOCMInstallRoot(rootPath);
		
		String version=null;
		obj=inputParams.get(VERSION);
		if(obj!=null) version=(String)obj;
		mlc.setVersion(version);
		return mlc;
	}
	
    /**
     * fills the upload history vectors
     * @param conn - IDiagConnection object
     * @param pkg - package whose history needs to be queried
     * @param paths - paths vector
     * @param seqs  - seq vector
     * @return false if the history query returned nothing
     * @throws DiagException 
     */
    private boolean getPkgHistory(IDiagConnection conn, IDiagPackage pkg, List<String> paths, List<Integer> seqs) throws DiagException
    {
    	// package to package history relation
    	int relationType=12;
                   
        // The predicate matches the package id on the history relation, so only this package's
        // history rows are returned.
        IDiagPredicate predicate=conn.getPredicate();
        predicate.setRelation(relationType);
        // match on the package id field
        predicate.set(0,0,pkg.getID());
        
        List<IDiagPackageHistory> ls=conn.query(relationType,predicate,-1,false,-1,-1);
        
        // A null result means no history; an empty list still returns true with nothing appended.
        if(ls==null)
        {
        	return false;
        }
        
        // Appends to the caller's lists without clearing them, keeping paths and seqs aligned row
        // by row in query order.
        for(IDiagPackageHistory hist:ls)
        {
        	paths.add(hist.getFullPath());
        	seqs.add(hist.getSequence());
        }
        return true;
    }
}
