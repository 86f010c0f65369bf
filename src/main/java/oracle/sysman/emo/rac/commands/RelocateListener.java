package oracle.sysman.emo.rac.commands;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.db.rac.util.CRSEventUtils;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.InstanceProperty;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetMetadata;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * <p>
 *         This handles the relocation of LISTENER target for RAC.
 * 
 */
@SuppressWarnings("MissortedModifiers")
public class RelocateListener extends EventBasedTargetHandler 
{
	/** Source EMD url of the target being relocated. */ 
	private String    m_srcEmdUrl;

	/** Source host name of the target being relocated. */
	private String    m_srcHost;
	
 
	
	/**
	 * Each assignment runs only if every earlier check passed, so m_srcHost stays null when
	 * srcEmdUrl is missing.
	 */
	@Override
	protected CRSEventUtils.CommandResult validateParameters()
	{
		
		boolean retVal = super.validateParameters().isContinue();
		retVal = retVal && (m_srcEmdUrl=getJobParamValue("srcEmdUrl"))!=null;
		retVal = retVal && (m_srcHost=getJobParamValue("srcHost"))!=null;
		if (s_log.isDebugEnabled())
			s_log.debug("m_srcEmdUrl " + m_srcEmdUrl + " m_srcHost " + m_srcHost);
		return retVal?CRSEventUtils.CommandResult.SUCCESS:CRSEventUtils.CommandResult.INVALID_PARAM;
	}



	@Override
	protected String getConfigType()
	{
		 return "relocate";
	}


	
	/**
	 * Tries the source agent first. Otherwise it builds the instance from job parameters, taking
	 * the property list from the destination agent's type metadata. Computed properties and those
	 * with no job parameter are left out. Returns null if the metadata has no instance properties
	 * or any step throws.
	 */
	@Override
	protected TargetInstance initTargetInstance()
	{
		TargetInstance inst = null;
		String name = getTargetName();
		String type = getTargetType();
		inst =  getThisTargetFromThisAgent( name, type, m_srcEmdUrl);
		
		if(inst!=null)
			return inst;
		
		//Could not get listener from source agent.
		// Get the metadata from target agent, and construct an instance from parameters
		
		if (s_log.isDebugEnabled())
			s_log.debug("Could not retrive target from source agent");
		try
		{
			EMDClient emdClt = EMDClient.createRemoteEMDClient(getEmdUrl());
			TargetMetadata md = emdClt.getTargetMetadata(type);
			@SuppressWarnings("unchecked")
			Vector<InstanceProperty> typeInstprops = md.getInstanceProperties();
			if (typeInstprops != null)
			{
				String prop;
				String val;
				TargetProperties tgtProps = new TargetProperties();
				for (InstanceProperty instProp : typeInstprops)
				{
					if (!instProp.isComputed())
					{
						prop = instProp.getName();
						val = getJobParamValue(prop);
						if(val==null)
							continue;
						tgtProps.setValue(prop, val, instProp.isCredential());
					}
				}
				inst = new TargetInstance(type, name);
				inst.setProperties(tgtProps);
			}
		}
		catch (Exception e)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("Exception occurred : " + e.getMessage());
		}
		
		return inst;
	}



	/**
	 * Order matters. The target is saved to the destination agent, then collections, then
	 * blackouts are moved. Because of &&, each later step is skipped once one fails.
	 */
	@Override
	protected CRSEventUtils.CommandResult processTargetToAgent()
	{
		boolean retVal = true;

		TargetInstance inst = getTargetInstance();

		if (s_log.isDebugEnabled())
			s_log.debug("About to save listener target to agent " + getEmdUrl());
		retVal = saveTargetToAgent();

		
		
		RelocateTargetAdapter adapt = new RelocateTargetAdapter(getRespositoryConn(), inst);
		s_log.debug("About to move collections to agent: " + getEmdUrl());
		retVal = retVal && adapt.moveCollectionsToAgent(getEmdUrl());
		s_log.debug("About to move blackouts to agent: " + getEmdUrl());
		retVal = retVal && adapt.moveBlackoutsToAgent(m_srcEmdUrl, getEmdUrl());
		return retVal ? CRSEventUtils.CommandResult.SUCCESS : CRSEventUtils.CommandResult.AGENT_PROC_FAIL;
	}

	 
	
	/**
	 * Updates the repository tables for the listener relocation using the
	 * PL/SQL procedure em_target_relocate.update_tables_for_relocation.
	 * @param conn Connection to repository
	 * @return CommandResult.SUCCESS if command passes, CommandResult.REPOS_PROC_FAIL otherwise.
	 */
	@Override
	protected CRSEventUtils.CommandResult processTargetToRepos(final Connection conn) 
	{
		boolean success = true;
		final String name = getTargetName();
		final String type = getTargetType();

		PreparedStatement stmt = null;
		try
		{
			// Arguments are source agent URL first, then destination agent URL.
			stmt = conn.prepareStatement("begin em_target_relocate.update_tables_for_relocation(?, ?, ?, ?); end; ");
			stmt.setString(1, name);
			stmt.setString(2, type);
			stmt.setString(3, m_srcEmdUrl);
			stmt.setString(4, getEmdUrl());
			stmt.execute();
			conn.commit();
		}
		catch (SQLException e)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("Exception occurred : " + e.getMessage());
			success = false;
		}
		finally
		{
			JDBCUtil.close(stmt);
		}
		return success ? CRSEventUtils.CommandResult.SUCCESS : CRSEventUtils.CommandResult.REPOS_PROC_FAIL;
	}

	 
	
	
	/**
	 * Does the following in this order
	 * <ul>
	 * <li>Removes the listener from source EMD</li>
	 * <li>Deletes it from the duplicate targets table</li>
	 * <li>Updates the config activity table for the source host</li>
	 * <li>Refreshes the target on the destination EMD</li>
	 * </ul>
	 * 
	 * @param conn
	 *            Connection to the repository
	 * @return CommandResult.SUCCESS if command passes, CommandResult.REPOS_PROC_FAIL otherwise.
	 */
	@Override
	protected CRSEventUtils.CommandResult doPostProcessing(Connection conn)
	{
		
		// The steps use &= rather than &&, so every one runs even after an earlier failure. Any
		// single failure, including an agent-side one, yields REPOS_PROC_FAIL.
		boolean success = removeThisTargetFromThisAgent(getTargetName(), getTargetType(), m_srcEmdUrl);
		if (s_log.isDebugEnabled())
			s_log.debug("Removed listener target from source agent : " + m_srcEmdUrl + " Success ?: " + success);
		
		success &= deleteFromDuplicateTargetTable(conn);
		if (s_log.isDebugEnabled())
			s_log.debug("Delet entries from duplicate target table  Success ? :" + success);
		
		success &= updateConfigActivityTable(m_srcHost).isContinue();
		
		//Refresh the target on the destination agent
		EMDClient clnt = EMDClient.createRemoteEMDClient(getEmdUrl());
		// Only type and name are sent, which is enough to identify the target to refresh.
		TargetInstance[] insts = new TargetInstance[1];
		insts[0] = new TargetInstance(getTargetType(), getTargetName());
		try
		{
			clnt.refreshTargets(insts);
		}
		catch (Exception e)
		{
			success=false;
		}

		return success ? CRSEventUtils.CommandResult.SUCCESS : CRSEventUtils.CommandResult.REPOS_PROC_FAIL;
	}



	
	/**
	 * Deletes the listener target from the duplicate table after a successful
	 * relocate
	 * 
	 * @param conn
	 *            Connection to the repository
	 * @return true on success, false otherwise
	 */
	protected boolean deleteFromDuplicateTargetTable(Connection conn)
	{
		boolean success = true;
		
		String name = getTargetName();
		String  type = getTargetType();
 
		PreparedStatement stmt = null;
		try
		{
			// Removes every row for this name and type, whichever agent reported it. Matching zero
			// rows still counts as success.
			stmt = conn.prepareStatement("delete from mgmt_duplicate_targets where target_name=? and target_type=? ");
			stmt.setString(1, name);
			stmt.setString(2, type);
			stmt.execute();
			conn.commit();
		}
		catch (SQLException e)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("Exception occurred : " + e.getMessage());
			success = false;
		}
		finally
		{
			JDBCUtil.close(stmt);
		}
		return success;
		
		
	}
	
}
