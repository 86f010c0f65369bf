/*
 * Represents a link from a local diagnostic package to a correlated package on another target,
 * stored as a five-field record: local package id, correlated remote package id, remote ADR home,
 * remote target name and target type. A correlated id above zero marks the link as registered.
 * createPackageCorrelated sets that id after creating the remote package and recording the link,
 * and deregister resets it to zero. Calls that act on the remote side get an ADR viewer from
 * DiagFramework by the stored target type and name, while the register and deregister calls go
 * through m_connection, so setConnection must come before createPackageCorrelated or deregister.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.DiagFramework;
import oracle.sysman.dbTarget.swb.framework.adr.IADRResult;
import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackage;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagRemotePackage;

import org.apache.log4j.Logger;

/**
 * A remote diagnostic package as represented by the core driver.
 * 
 */
public class CoreRemotePackage extends CoreRecord implements IDiagRemotePackage
{
	private static Logger s_logger = Logger.getLogger(CoreRemotePackage.class);
    private final static float schema_version = 1.0f;
    public final static String RELATION_NAME = "ips_remote_package";
    /**
     * Positions here are the indices used throughout: 0 package id, 1 correlated id, 2 remote
     * home, 3 remote target, 4 target type.
     */
    public final static FieldDef[] SCHEMA = new FieldDef[]
        {
            new FieldDef("package_id", LONG),
            new FieldDef("correlated_id", LONG),
            new FieldDef("remote_home", STRING),
            new FieldDef("remote_target", STRING),
            new FieldDef("target_type", STRING),
        };

    //
    // Constructors
    //

    public CoreRemotePackage()
    {
        super(schema_version, RELATION_NAME, SCHEMA);
        
        try
        {
            // Index 4 is within the schema, so the catch only logs a warning and construction
            // still succeeds.
            setStrProperty(4, "oracle_database");
        }
		catch (DiagException e) 
		{
			s_logger.warn("Unable to set target type on remote package", e);
		}
    }

    public CoreRemotePackage(long id, String remoteTargetName, String remoteTargetType)
        throws DiagException
    {
        super(schema_version, RELATION_NAME, SCHEMA);
        // The correlated id stays unset, so isRegistered is false until createPackageCorrelated
        // succeeds.
        setLongProperty(0, id);
        setStrProperty(3, remoteTargetName);
        setStrProperty(4, remoteTargetType);
    }

    // 
    // Attributes
    //

    public long getID()
        throws DiagException
    {
        return getLongProperty(0);
    }

    public long getCorrelatedID()
        throws DiagException
    {
        // Throws I_UNKNOWN_PACKAGEID when unregistered rather than returning 0.
        if (isRegistered())
        {
            return getLongProperty(1);
        }
        else
        {
            throw new DiagException(DiagErrCode.I_UNKNOWN_PACKAGEID);
        }
    }

    public String getRemoteADRHome()
        throws DiagException
    {
        if (isRegistered())
        {
            return getStrProperty(2);
        }
        else
        {
            throw new DiagException(DiagErrCode.I_UNKNOWN_PACKAGEID);
        }
    }

    public String getRemoteTargetName()
        throws DiagException
    {
        return getStrProperty(3);
    }

    public String getRemoteTargetType()
        throws DiagException
    {
    	String targetType= getStrProperty(4);
    	// A null type, for example from the three-argument constructor given null, falls back to
    	// "oracle_database".
    	if(targetType == null)
    	{
    		targetType = "oracle_database";
    	}
    	
        return targetType;
    }

    public boolean isRegistered()
    {
    	boolean registered = false;
    	
        try 
        {
			// An unset id reads as 0 from getLongProperty, so both unset and non-positive ids
			// count as unregistered.
			registered = (getLongProperty(1) > 0);
		}
		catch (DiagException dx) 
		{
			s_logger.error(dx);
		}
		
        return registered;
    }

    public void deregister()
        throws DiagException
    {
        long mainPkgId = getID();
        if (isRegistered())
        {
            // The link is removed from ADR before the local id is cleared, so a failing call
            // leaves this record still registered.
            m_connection.getADRViewer().deregisterRemoteCorrPackage(
                mainPkgId, getCorrelatedID(), getRemoteADRHome());
            setLongProperty(1, 0);
        }
        else
        {
        	s_logger.warn("deregistering unregistered remote package from main package " + mainPkgId);
        }
    }

    public boolean checkRemoteCorrKeysFromPackage(String corrKeys)
        throws DiagException
    {
    	IADRViewer remoteAdrviewer = DiagFramework.getInstance().getADRViewer(this.getRemoteTargetType(), this.getRemoteTargetName());
        return remoteAdrviewer.checkRemoteCorrKeysFromPackage(corrKeys);
    }

    public boolean createPackageCorrelated(String mainPkgName, String corrKeys)
        throws DiagException
    {
    	IADRViewer remoteAdrviewer = DiagFramework.getInstance().getADRViewer(this.getRemoteTargetType(), this.getRemoteTargetName());
    	IADRResult rs = remoteAdrviewer.createPackageCorrelated(mainPkgName, corrKeys);

    	// The result row carries the remote package id as a string in column 1 and the remote ADR
    	// home in column 2; an id of 0 means nothing was created, and non-numeric text makes
    	// parseLong throw NumberFormatException.
    	long remotePackageID = Long.parseLong(rs.getString(1)); 
    	String remoteADRHome = rs.getString(2);

    	boolean created = (remotePackageID != 0);
        if (created)
        {
            try
            {
                IADRViewer adrviewer = m_connection.getADRViewer();
                // The link is recorded in the local ADR before the fields are updated, so a
                // failure here leaves this record unregistered.
                adrviewer.registerRemoteCorrPackage(getID(), remotePackageID, 
                    remoteADRHome, this.getRemoteTargetName(), this.getRemoteTargetType());
                setLongProperty(1, remotePackageID);
                setStrProperty(2, remoteADRHome);
            }
            catch (DiagException dx)
            {
                // Rollback createPackageCorrelated
                try
                {
                    // Compensating delete so no orphan remote package remains; a failure of this
                    // delete is only logged, and the original exception is rethrown.
                    remoteAdrviewer.deletePackage(remotePackageID);
                }
                catch (DiagException dxx)
                {
                    s_logger.error(dxx);
                }
                throw dx;
            }
        }

        return created;
    }

    public boolean applyRemoteCorrKeys(String corrKeys)
        throws DiagException
    {
    	IADRViewer remoteAdrviewer = DiagFramework.getInstance().getADRViewer(this.getRemoteTargetType(), this.getRemoteTargetName());        
        // getCorrelatedID throws if the link is not registered.
        return remoteAdrviewer.useRemoteCorrKeysFromPackage(getCorrelatedID(), corrKeys);
    }

    /**
     * Looks the package up on the remote target. A lookup error is logged at debug level and
     * rethrown, leaving the link in place.
     */
    public IDiagPackage getRemotePackage()
        throws DiagException
    {
        IDiagPackage pkg = null;
    	if (isRegistered())
        {
    		IADRViewer adrViewer = DiagFramework.getInstance().getADRViewer(this.getRemoteTargetType(), this.getRemoteTargetName());
    		// Wraps the remote viewer in a fresh CoreConnection and asks it for the single
    		// correlated package id.
    		CoreConnection remoteCxn = new CoreConnection(adrViewer);
            long corrPkgId = getCorrelatedID();
    		ArrayList<Long> pkgIDs = new ArrayList<Long>();
    		pkgIDs.add(new Long(corrPkgId));
    		
    		try
            {
    			List pkgs = remoteCxn.getPackages(pkgIDs);
    			if (pkgs != null && pkgs.size() > 0)
    			{
    				Object pkgObj = pkgs.get(0);
    				// Only the first element is used, and only when it is an IDiagPackage.
    				if (pkgObj instanceof IDiagPackage)
    				{
    					pkg = (IDiagPackage)pkgObj;
    				}
    			}
            }
            catch (DiagException dx)
            {
                s_logger.debug(dx.toString());
                throw dx;
            }

    		// When the remote lookup found nothing, the stale link is dropped through the local
    		// connection and null is returned.
    		if (pkg == null)
            {
                // Current remote package has been removed at the remote location
    			// Remove the link as well.
                deregister();
            }
    		return pkg;
        }
        else
        {
            throw new DiagException(DiagErrCode.I_UNKNOWN_PACKAGEID);
        }
    }
}
