/*
 * Turns a modify event into target property changes, applied first to the agent's target
 * definition and then to the repository. doPreProcessing must run first: it parses the
 * comma-separated name=value job parameter into crsdProperties, which initTargetInstance and
 * processTargetToRepos both read. A missing or unusable parameter stops processing with
 * INVALID_PARAM.
 */
package oracle.sysman.emo.rac.commands;

import java.sql.Connection;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rac.util.CRSEventUtils;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * <p>
 * Handles a modify event by applying the changed attributes as target
 * properties on the agent and in the repository.
 */
@SuppressWarnings({"MissortedModifiers", "OverloadedMethodsWithSameNumberOfParameters", "StaticMethodNamingConvention"})
public class ModifyTarget extends EventBasedTargetHandler
{
	// Null until parsing finds at least one valid name=value pair; otherwise holds the mapped
	// target properties, each with its dynamic flag.
	private ArrayList<TargetProperty> crsdProperties;
 


	@Override
	protected CRSEventUtils.CommandResult doPreProcessing()
	{
		String modPropsNV = this.getJobParamValue("crsdAtrrs");
		if (s_log.isDebugEnabled())
		{
			s_log.debug("Modify attributes list  : " + modPropsNV);
		}
		// Only null or "" is rejected here. A whitespace-only or unparsable value is rejected
		// after parsing, when no properties result.
		if (modPropsNV == null || "".equals(modPropsNV))
		{
			return CRSEventUtils.CommandResult.INVALID_PARAM;
		}
		initCrsdAttributesParamData(modPropsNV);
		// Null here means no usable pair was found or parsing threw, for example on a malformed
		// entry.
		if (crsdProperties == null)
		{
			return CRSEventUtils.CommandResult.INVALID_PARAM;
		}
		return CRSEventUtils.CommandResult.SUCCESS;
	} 
	 


	@Override
	protected CRSEventUtils.CommandResult processTargetToAgent()
	{
		boolean retVal = saveTargetToAgent();
		return retVal ? CRSEventUtils.CommandResult.SUCCESS : CRSEventUtils.CommandResult.AGENT_PROC_FAIL;
	}


	/**
	 * Modifies the target in the management repository.
	 * @param conn Connection to repository
	 * @return CommandResult.SUCCESS if command passes, CommandResult.REPOS_PROC_FAIL otherwise.
	 */
	@SuppressWarnings("MagicNumber")
	@Override
	protected CRSEventUtils.CommandResult processTargetToRepos(final Connection conn)
	{

		boolean success = true;
		final String name = getTargetName();
		final String type = getTargetType();
		final TargetProperties modTgtProps = new TargetProperties();
		for (TargetProperty prop : crsdProperties)
		{
			modTgtProps.setProperty(prop);
		}

		OracleCallableStatement stmt = null;
		try
		{
			// Seven positional binds: the name, type, property array, three null name-value
			// arrays, and the name again at position 7.
			stmt = (OracleCallableStatement) conn.prepareCall("begin mgmt_target.modify_target(?,?,?,?,?,?,?); end; ");
			stmt.clearParameters();
			stmt.setString(1, name);
			stmt.setString(2, type);
			Object[] propsStruct = getPropertiesArrayAsStruct(modTgtProps);
			JDBCUtil.setArray(conn, stmt, 3, "MGMT_TARGET_PROPERTY_LIST", propsStruct);
			stmt.setNull(4, Types.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
			stmt.setNull(5, Types.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
			stmt.setNull(6, Types.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
			stmt.setString(7, name);
			stmt.execute();
			// Any exception, whether from prepare, bind, execute or commit, is only logged at
			// debug and yields REPOS_PROC_FAIL; the statement is closed either way.
			conn.commit();
		}
		catch (Exception e)
		{
			if (s_log.isDebugEnabled())
			{
				s_log.debug("Exception occurred : " + e.getMessage());
			}
			success = false;
		}
		finally
		{
			JDBCUtil.close(stmt);
		}
		return success ? CRSEventUtils.CommandResult.SUCCESS : CRSEventUtils.CommandResult.REPOS_PROC_FAIL;
	}


	@Override
	protected TargetInstance initTargetInstance()
	{
		// Layers the event's properties onto the agent's current properties, so properties not
		// named in the event keep their agent values.
		TargetInstance inst = getTargetFromAgent();
		TargetProperties tgtProps = inst.getProperties();
		for (TargetProperty prop : crsdProperties)
		{
			tgtProps.setProperty(prop);
		}
		return inst;
	}


	@Override
	protected String getConfigType()
	{
		return "modify";
	} 
	


	private void initCrsdAttributesParamData(final String attrString)
	{
		if (null==attrString || "".equals(attrString.trim()))
		{
			return;
		}
		HashMap<String, String> attrs = new HashMap<String, String>();
		try
		{
			// Splitting is on commas and then on "=", with no trimming; "a=1,b=2" gives {a=1,
			// b=2}, a repeated name keeps its last value, and "a=1=2" keeps only "1".
			String[] nameValArr = attrString.split(",");
			String[] nv;
			for (String nameVal : nameValArr)
			{
				nv = nameVal.split("=");
				// An entry without "=" such as "c" or "c=" leaves nv one element long, so nv[1]
				// throws and the catch below leaves crsdProperties null.
				if (!"".equals(nv[0]) && !"".equals(nv[1]))
				{
					attrs.put(nv[0], nv[1]);
				}
			}
			if(attrs.size()==0)
				return;

			TargetProperty prop = null;

			EventAttrToTargetPropMapping attrMap = new EventAttrToTargetPropMapping(getTargetType());
			ArrayList<EventAttrToTargetPropMapping.AttrToPropsBean> props = attrMap.getMap(attrs);
			// Assigned before the loop, so an exception while mapping can leave a partly filled,
			// non-null list.
			crsdProperties = new ArrayList<TargetProperty>();
			for (EventAttrToTargetPropMapping.AttrToPropsBean bean : props)
			{
				prop = new TargetProperty(bean.getTgtPropName(), bean.getTgtPropVal());
				prop.setDynamic(bean.getIsDynamic());			
				crsdProperties.add(prop);
			}
		}
		catch (RuntimeException e)
		{
			if(s_log.isDebugEnabled())
				s_log.debug("Exception occurred : " + e.getMessage()); 
			
		}
	} 
}
