/*
 * Wraps a PAF procedure definition and turns a submission map into PAF runtime data. The
 * target-list, variable and step lookups read the procedure once and cache the results in fields,
 * with steps also kept in an enabled-only list. The component and directive step getters filter
 * those cached lists. createPAFRuntimeData fills the runtime data in four passes: top-level
 * variables, target lists (recursing into nested lists), unbound parameters of enabled component
 * steps, and unbound parameters of enabled directive steps. submit then passes that runtime data
 * to the procedure manager obtained from the given advisor.
 */
package oracle.sysman.db.common.dp;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.pp.paf.api.ComponentStep;
import oracle.sysman.pp.paf.api.DirectiveStep;
import oracle.sysman.pp.paf.api.HostCommandStep;
import oracle.sysman.pp.paf.api.JobStep;
import oracle.sysman.pp.paf.api.PAFException;
import oracle.sysman.pp.paf.api.Phase;
import oracle.sysman.pp.paf.api.Procedure;
import oracle.sysman.pp.paf.api.ProcedureManager;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.SimpleMap;
import oracle.sysman.pp.paf.api.Step;
import oracle.sysman.pp.paf.api.StepType;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.api.TargetList;
import oracle.sysman.pp.paf.api.TargetListDef;
import oracle.sysman.pp.paf.api.VariableDef;

/**
 * Class designed to wrap the PAF Procedure. This is primarily to translate client PAF objects like targets, variable
 * into DP variables, targets.
 */
public class DeplProcedure
{
	private ProcedureManager procMgr;
	private Procedure proc;
	/**
	 * Lazily filled caches. Each stays null when the procedure returns nothing, so a later call
	 * reads the procedure again; enabledSteps can be null even when steps is not.
	 */
	private List vars;
	private List tgtLists;
	private List steps;
	private List enabledSteps;

	/**
	 * The manager used to create runtime data, target lists and targets is the ProcedureManager
	 * singleton, not the one that submit later gets from the advisor.
	 */
	DeplProcedure(Procedure aProc)
	{
		proc = aProc;
		procMgr = ProcedureManager.instance();
		tgtLists = null;
	}

	public String getGUID()
	{
		return proc.getGUID();
	}

	/**
	 * Returns null rather than an empty array when the procedure has no target list definitions;
	 * each call returns a new array built from the cached list.
	 */
	public TargetListDef[] getTargetLists()
	{
		if (tgtLists == null)
		{
			List list = new java.util.ArrayList();
			Iterator allTgtLists = proc.getTargetListDefs();

			while (allTgtLists.hasNext())
			{
				TargetListDef aTgtList = (TargetListDef) allTgtLists.next();
				list.add(aTgtList);
			}

			if (list.size() > 0)
				tgtLists = list;
		}
		return (tgtLists == null) ? null : (TargetListDef[]) tgtLists.toArray(new TargetListDef[0]);
	}

	/**
	 * Like getTargetLists, this returns null when there are no variable definitions, and an empty
	 * result is not cached.
	 */
	public VariableDef[] getVariables()
	{
		if (vars == null)
		{
			List list = new java.util.ArrayList();
			Iterator allVars = proc.getVariableDefs();

			while (allVars.hasNext())
			{
				VariableDef aVarDef = (VariableDef) allVars.next();
				list.add(aVarDef);
			}

			if (list.size() > 0)
				vars = list;
		}
		return (vars == null) ? null : (VariableDef[]) vars.toArray(new VariableDef[0]);
	}

	/**
	 * Gets Steps for a Procedure
	 * @param enabledOnly Get the list of Steps which are enabled only
	 * @return List of Steps in the Procedure
	 */
	public Step[] getSteps(boolean enabledOnly)
	{
		// Both lists are built in one pass, so the first call decides the contents of both caches,
		// whatever its enabledOnly argument is.
		if (steps == null)
		{
			List allList = new java.util.ArrayList();
			List enabledList = new java.util.ArrayList();
			Iterator allSteps = proc.allSteps();
			Step oneStep = null;

			while (allSteps.hasNext())
			{
				Step aStep = (Step) allSteps.next();
				StepType sType =  aStep.getType();
				Step retStep;
				// Each cast only checks that the step's runtime class matches the type it reports;
				// a mismatch throws ClassCastException. The same object is stored in every branch,
				// so the lists hold the original steps.
				if (sType == StepType.PARALLEL_PHASE || sType == StepType.ROLLING_PHASE)
				{
					Phase asPhase = (Phase) aStep;
					retStep = asPhase;
				}
				else if (sType == StepType.JOB_STEP)
				{
					JobStep asJobStep = (JobStep) aStep;
					retStep = asJobStep;
				}
				else if (sType == StepType.HOST_COMMAND_STEP)
				{
					HostCommandStep asHostCommandStep = (HostCommandStep) aStep;
					retStep = asHostCommandStep;
				}
				else if (sType == StepType.DIRECTIVE_STEP)
				{
					DirectiveStep asDirectiveStep = (DirectiveStep) aStep;
					retStep = asDirectiveStep;
				}
				else if (sType == StepType.GENERIC_COMPONENT_STEP)
				{
					ComponentStep asComponentStep = (ComponentStep) aStep;
					retStep = asComponentStep;
				}
				else
				{
					retStep = aStep;
				}

				allList.add(retStep);

				if (retStep.isEnabled())
					enabledList.add(retStep);
			}

			if (allList.size() > 0)
				steps = allList;
			if (enabledList.size() > 0)
				enabledSteps = enabledList;
		}

		// For example, if three steps exist and none is enabled, getSteps(false) returns three
		// steps and getSteps(true) returns null.
		List result = (enabledOnly) ? enabledSteps : steps;
		return (result == null) ? null : (Step[]) result.toArray(new Step[0]);
	}

	public ComponentStep[] getComponentSteps(boolean enabledOnly)
	{
		// Fills both step caches if needed. If the procedure has no steps, steps stays null and
		// this returns null on every call.
		if(this.steps == null)
			this.getSteps(false);

		ComponentStep[] retVal = null;
		// Matching uses instanceof on the stored step objects, so any step implementing
		// ComponentStep is included, whatever its reported type.
		List list = enabledOnly ? this.enabledSteps : this.steps;
		if (list != null)
		{
			java.util.Vector aVect = new java.util.Vector(5);
			for (int i = 0; i < list.size(); i++)
			{
				if (list.get(i) instanceof ComponentStep)
					aVect.addElement(list.get(i));
			}
			if (aVect.size() > 0)
				retVal = (ComponentStep[]) aVect.toArray(new ComponentStep[0]);
		}
		return retVal;
	}

	/**
	 * Gets the list of steps of type DirectiveStep
	 * @param enabledOnly True if only need Enabled Directive Steps
	 * @return List of directive steps from the List of Steps
	 */
	public DirectiveStep[] getDirectiveSteps(boolean enabledOnly)
	{
		if(this.steps == null)
			this.getSteps(false);

		DirectiveStep[] retVal = null;
		List list = enabledOnly ? this.enabledSteps : this.steps;
		if (list != null)
		{
			java.util.Vector aVect = new java.util.Vector(5);
			for (int i = 0; i < list.size(); i++)
			{
				if (list.get(i) instanceof DirectiveStep)
					aVect.addElement(list.get(i));
			}
			if (aVect.size() > 0)
				retVal = (DirectiveStep[]) aVect.toArray(new DirectiveStep[0]);
		}
		return retVal;
	}

	/**
	 * Submits the procedure under the given instance name.
	 * @param subData Submission Data containing all variables and values
	 * @param sch Schedule
	 * @param pa ProvisioningAdvisor
	 * @param request HttpServletRequest of the submission
	 * @param instanceName Name of the procedure instance
	 * @return Result of the submission from the procedure manager
	 * @throws java.sql.SQLException
	 * @throws PAFException Exception thrown from PAF
	 */
	public String submit(Map subData, Schedule sch, ProvisioningAdvisor pa, HttpServletRequest request, String instanceName) throws java.sql.SQLException, PAFException
	{
		RuntimeData rtData = createPAFRuntimeData(subData);
		return pa.getProcedureManager().submitProcedure(proc.getGUID(), instanceName, sch, rtData, request);
	}

	/**
	 * Submits without an instance name; otherwise the same as the five-argument overload.
	 */
	public String submit(Map subData, Schedule sch, ProvisioningAdvisor pa, HttpServletRequest request)
	throws PAFException, java.sql.SQLException
	{
		RuntimeData rtData = createPAFRuntimeData(subData);
		return pa.getProcedureManager().submitProcedure(proc.getGUID(), sch, rtData, request);
	}

	public RuntimeData createPAFRuntimeData(Map subData)
	throws java.sql.SQLException, PAFException
	{
		RuntimeData rtData = procMgr.createRuntimeData();
		// Logs only the keys and whether each value is set, never the values themselves.
		printRuntimeData(subData);
		ProvCommonDPUtil dpUtil = ProvCommonDPUtil.getInstance();

		VariableDef[] topLevelVars = this.getVariables();
		if (topLevelVars != null)
		{
			for (int i = 0; i < topLevelVars.length; i++)
			{
				// Values are looked up by the definition's name. A missing or null entry becomes
				// an empty string for top-level variables.
				Object mappedValue = subData.get(topLevelVars[i].getName());
				if (mappedValue != null)
					rtData.setVariable(topLevelVars[i], mappedValue);
				else
					rtData.setVariable(topLevelVars[i], "");
			}
		}
		populateTargetLists(rtData, this.getTargetLists(), subData);

		// Only enabled steps contribute parameters. Unlike the top-level variables, a missing
		// entry here is passed to setVariable as null.
		ComponentStep[] compSteps = this.getComponentSteps(true);
		if (compSteps != null)
		{
			for (int i = 0; i < compSteps.length; i++)
			{
				ComponentStep dcs = compSteps[i];
				VariableDef[] params = dpUtil.getUnboundParams(dcs);
				if (params != null)
				{
					for (int j = 0; j < params.length; j++)
					{
						VariableDef vd = params[j];
						Object val = subData.get(vd.getName());
						rtData.setVariable(vd, val);
					}
				}
			}
		}

		DirectiveStep[] dirSteps = this.getDirectiveSteps(true);
		if (dirSteps != null)
		{
			for (int i = 0; i < dirSteps.length; i++)
			{
				DirectiveStep dcs = dirSteps[i];
				VariableDef[] params = dpUtil.getUnboundParams(dcs);
				if (params != null)
				{
					for (int j = 0; j < params.length; j++)
					{
						VariableDef vd = params[j];
						Object val = subData.get(vd.getName());
						rtData.setVariable(vd, val);
					}
				}
			}
		}

		return rtData;
	}

	/**
	 * Recursive: nested target lists are looked up in each target's own data map, but they are
	 * written into the same pafMap as the top-level lists. Each value found under a list's name
	 * must be a DeplTargetList, or the cast throws ClassCastException.
	 */
	private void populateTargetLists(SimpleMap pafMap, TargetListDef[] tgtLists, Map dataMap)
	throws java.sql.SQLException, PAFException
	{
		ProvCommonDPUtil dpUtil = ProvCommonDPUtil.getInstance();
		if (tgtLists != null)
		{
			for (int i = 0; i < tgtLists.length; i++)
			{
				DeplTargetList mappedValue = (DeplTargetList) dataMap.get(tgtLists[i].getName());
				List tgts = (mappedValue != null) ? mappedValue.getTargets() : null;
				// A list with no mapped value, or with an empty target list, is skipped entirely,
				// so nothing is set under its name in pafMap.
				if ((tgts != null) && (tgts.size() > 0))
				{
					TargetList pafTgtList = procMgr.createTargetList(tgtLists[i]);
					if (mappedValue.getCredentials() != null)
						pafTgtList.setJobCredRecord(mappedValue.getCredentials());
					if (mappedValue.getCredentialSetName() != null)
						pafTgtList.setCredSetName(mappedValue.getCredentialSetName());
					Iterator allTgts = tgts.iterator();
					while (allTgts.hasNext())
					{
						DeplTarget aTgt = (DeplTarget) allTgts.next();
						Target pafTgt = procMgr.createTarget();
						pafTgt.setName(aTgt.getTargetName());
						pafTgt.setType(aTgt.getType());
						if (aTgt.getCredentials() != null)
							pafTgt.setJobCredRecord(aTgt.getCredentials());
						this.populateTargetLists(pafMap, dpUtil.getNestedTargetLists(tgtLists[i]), aTgt.getData());

						// Every entry of the target's data becomes a property of the PAF target,
						// with null values stored as empty strings. Entries consumed as nested
						// target lists are copied as properties too.
						Iterator allKeys = aTgt.getData().keySet().iterator();
						while (allKeys.hasNext())
						{
							String aKey = (String) allKeys.next();
							Object aValue = aTgt.getData().get(aKey);
							if (aValue != null)
								pafTgt.set(aKey, aValue);
							else
								pafTgt.set(aKey, "");
						}
						pafTgtList.add(pafTgt);
					}
					pafMap.set(tgtLists[i].getName(), pafTgtList);
				}
			}
		}
	}

	/**
	 * Get the Headers of the Deployment Procedure
	 * @param header Name of headers
	 * @return Returns the value of the header
	 */
	public String getHeader(String header)
	{
		return proc.getHeader(header);
	}

	/**
	 * Writes every key of the submission map, and whether its value is set, to standard output and
	 * returns the same text.
	 */
	private String printRuntimeData(Map runtimeData)
	{
		StringBuffer sb = new StringBuffer();
		if (runtimeData != null)
		{
			Iterator ite = runtimeData.keySet().iterator();
			sb.append("\n*** Starting the print of the Runtime Data ***");
			while (ite.hasNext())
			{
				Object key = ite.next();
				Object value = runtimeData.get(key);
				sb.append("\n ** For Key = " + key + " value in Map is " + ((value != null) ? "set" : "null") + "**");
			}
			sb.append("\n*** Print of the Runtime Data completed ***\n");
		}
		System.out.print(sb.toString());
		return sb.toString();
	}
	
	public Iterator getHeaderNames()
	{
		return proc.getHeaderNames();
	}
}
