/*
 * Holds helpers shared by the deployment-procedure screens. DeplProcedure wrappers are cached in
 * the HTTP session, in a map keyed by GUID. ProvisioningAdvisor instances are built from the
 * request's connection and user, and step and target-list definitions are converted into arrays.
 * getLatestOracleDPGUID combines these to pick the highest-versioned procedure of a given type and
 * optional subtype.
 */
package oracle.sysman.db.common.dp;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.common.ui.ProvCommonUtil;
import oracle.sysman.pp.paf.api.ComponentStep;
import oracle.sysman.pp.paf.api.DirectiveStep;
import oracle.sysman.pp.paf.api.Procedure;
import oracle.sysman.pp.paf.api.TargetListDef;
import oracle.sysman.pp.paf.api.VariableDef;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.impl.ProcedureTypeImpl;

/**
 * Utility for Deployment Procedure
 */
public class ProvCommonDPUtil
{
	private static ProvCommonDPUtil instance = null;
	private static final String SESSION_ATTR_PROV_ADVISOR = "SESSION_ATTR_PROV_ADVISOR";

	private ProvCommonDPUtil()
	{
	}

	/**
	 * The instance is created lazily on the first call; the class holds no state of its own.
	 */
	public static ProvCommonDPUtil getInstance()
	{
		if (instance == null)
			instance = new ProvCommonDPUtil();
		return instance;
	}

	public DeplProcedure getDeplProcedure(HttpServletRequest request, String dpGUID)
	{
		DeplProcedure dp = null;
		HttpSession session = request.getSession();
		Map dpMap = null;

		dpMap = (Map) session.getAttribute("SESSION_ATTR_DP");
		if (dpMap == null)
		{
			dpMap = new HashMap();
			session.setAttribute("SESSION_ATTR_DP", dpMap);
		}
		// The session map is created on first use and shared by later requests in the same
		// session. Cached wrappers, along with their step and variable caches, persist until
		// resetSessionData removes the map.
		dp = (DeplProcedure) dpMap.get(dpGUID);
		if (dp == null)
		{
			ProvisioningAdvisor pa = getProvisioningAdvisor(request);

			try
			{
				dp = pa.getProcedure(dpGUID);
				dpMap.put(dpGUID, dp);
			}
			catch (SQLException sqe)
			{
				// On a SQL failure the error is only printed, null is returned, and nothing is
				// cached, so the next call for this GUID tries again.
				sqe.printStackTrace();
			}
		}

		return dp;
	}

	/**
	 * Unlike the other getters, this returns an empty array rather than null when there are no
	 * nested lists, so callers can iterate over the result directly.
	 */
	public TargetListDef[] getNestedTargetLists(TargetListDef tgtList)
	{
		java.util.Vector aVect = new java.util.Vector(5);
		Iterator allTgtLists = tgtList.getTargetLists();
		while (allTgtLists.hasNext())
		{
			TargetListDef aTgtList = (TargetListDef) allTgtLists.next();
			aVect.addElement(aTgtList);
		}
		return (TargetListDef[]) (aVect.toArray(new TargetListDef[0]));
	}

	/**
	 * Returns null when the step has no unbound variable definitions; the DirectiveStep overload
	 * below behaves the same way.
	 */
	public VariableDef[] getUnboundParams(ComponentStep compStep)
	{
		VariableDef[] params = null;
		java.util.Vector aVect = new java.util.Vector(5);
		Iterator allParams = compStep.getUnboundVariableDefs();
		while (allParams.hasNext())
		{
			VariableDef aVar = (VariableDef) allParams.next();
			aVect.addElement(aVar);
		}
		if (aVect.size() > 0)
			params = (VariableDef[]) aVect.toArray(new VariableDef[0]);
		return params;
	}

	public VariableDef[] getUnboundParams(DirectiveStep dirStep)
	{
		VariableDef[] params = null;
		java.util.Vector aVect = new java.util.Vector(5);
		Iterator allParams = dirStep.getUnboundVariableDefs();
		while (allParams.hasNext())
		{
			VariableDef aVar = (VariableDef) allParams.next();
			aVect.addElement(aVar);
		}
		if (aVect.size() > 0)
			params = (VariableDef[]) aVect.toArray(new VariableDef[0]);
		return params;
	}

	/**
	 * Each call builds a new advisor on the request's connection and its user; nothing is cached.
	 */
	public ProvisioningAdvisor getProvisioningAdvisor(HttpServletRequest request)
	{
		ProvisioningAdvisor pa = null;
		Connection conn = ProvCommonUtil.getConnection(request);
		String user = ProvCommonUtil.getEMUser(conn);
		DeplContext dpCtx = new DeplContext(conn, user);
		pa = new ProvisioningAdvisor(dpCtx);
		return pa;
	}

	public void resetSessionData(HttpServletRequest request)
	{
		HttpSession session = request.getSession();
		session.removeAttribute("SESSION_ATTR_DP");
		session.removeAttribute("SESSION_ATTR_PROV_ADVISOR");
	}

	public String getLatestOracleDPGUID(HttpServletRequest request, String type, String subType, String subTypeHeader)
	{
		String latestGUID = null;
		Vector procudureList = null;
		ProcedureTypeImpl procType = new ProcedureTypeImpl();
		Procedure proc = null;
		String latestVersion = null;
		
		procType.setName(type);
		// sets the PAF context on the procedure manager
		ProvCommonDPUtil.getInstance().getProvisioningAdvisor(request);
		try {
			// Procedures are listed for the given type and the owner name ORACLE_CORP_USER. If the
			// query fails, the list stays null and the method returns null.
			procudureList = PAFDataSource.instance().getProcedureListData(
					procType, "ORACLE_CORP_USER", null, Boolean.FALSE);
		} catch (SQLException e) {
			e.printStackTrace();
		}

		if (procudureList != null) {
			for (int i = 0; i < procudureList.size(); i++) {
				proc = (Procedure) procudureList.get(i);
				DeplProcedure dp = ProvCommonDPUtil.getInstance()
						.getDeplProcedure(request, proc.getGUID());
				if (dp == null)
					continue;
				String dpSubType = dp.getHeader(subTypeHeader);
				// With a null subType every procedure matches. Otherwise the header must equal
				// subType ignoring case, and a missing header never matches.
				if (subType == null || subType.equalsIgnoreCase(dpSubType)) {

					// The first match is taken whatever its version, even null. It is replaced
					// only by a later match with a non-null version when the current pick has no
					// version or a lower one.
					if (latestGUID == null) {

						latestGUID = proc.getGUID();
						latestVersion = proc.getVersion();
					} else {
						String version = proc.getVersion();
						if (version != null) {
							// Versions are compared part by part, numerically where both parts are
							// digits, so "10.2" is later than "9.2". A procedure with no
							// version never replaces the current pick.
							if (latestVersion == null || compareVersions(version, latestVersion) > 0) {
								latestGUID = proc.getGUID();
								latestVersion = proc.getVersion();
							}
						}

					}
				}
			}
		}
		return latestGUID;
	}

	/**
	 * Numeric parts are compared as BigInteger, so long digit runs cannot overflow; other parts
	 * are compared as strings. When all shared parts are equal, the longer version wins: "10.2.0"
	 * against "10.2" gives 3 - 2 = 1.
	 */
	private static int compareVersions(String a, String b)
	{
		String[] pa = a.split("\\.");
		String[] pb = b.split("\\.");
		for (int i = 0; i < Math.min(pa.length, pb.length); i++)
		{
			int c;
			if (pa[i].matches("\\d+") && pb[i].matches("\\d+"))
				c = new java.math.BigInteger(pa[i]).compareTo(new java.math.BigInteger(pb[i]));
			else
				c = pa[i].compareTo(pb[i]);
			if (c != 0)
				return c;
		}
		return pa.length - pb.length;
	}
}
