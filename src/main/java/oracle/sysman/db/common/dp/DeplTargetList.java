/*
 * A named, ordered list of DeplTarget entries with one credential record for the whole list.
 * DeplProcedure finds it in the submission map under a target list name and copies its targets,
 * credentials and credential set name into a PAF target list.
 */
package oracle.sysman.db.common.dp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.emSDK.creds.JobCredRecord;

public class DeplTargetList
{
	/**
	 * Kept in insertion order; duplicates are allowed.
	 */
	private List targets;
	private JobCredRecord creds;
	private String targetListName;

	public DeplTargetList(String tgtListName)
	{
		targets = new java.util.ArrayList();
		targetListName = tgtListName;
	}

	public JobCredRecord getCredentials()
	{
		return creds;
	}

	public String getCredentialSetName()
	{
		// The set name is read from the credential record, so it is null whenever there are no
		// credentials.
		return (creds!=null) ? creds.getSetName() : null;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	protected List getTargets()
	{
		return targets;
	}

	public List getTargetNames()
	{
		List retList = new ArrayList();
		Iterator ite = this.getTargets().iterator();
		DeplTarget tgt = null;
		while (ite.hasNext())
		{
			tgt = (DeplTarget) ite.next();
			if (tgt != null)
				retList.add(tgt.getTargetName());
		}
		return retList;
	}

	/**
	 * targetName is not used; the target is appended as given, even if null or already present.
	 */
	public void addTarget(String targetName, DeplTarget target)
	{
		this.getTargets().add(target);
	}

	/**
	 * Linear search returning the first entry with an equal name; null entries are skipped, but
	 * every other entry must have a non-null name or the equals call throws. A null targetName
	 * finds nothing.
	 */
	public DeplTarget getTarget(String targetName)
	{
		Iterator ite = this.getTargets().iterator();
		DeplTarget tgt = null;
		while (ite.hasNext())
		{
			tgt = (DeplTarget) ite.next();
			if (tgt != null)
			{
				if ((tgt.getTargetName()).equals(targetName))
					return tgt;
			}
		}
		return null;
	}

	public void addTarget(DeplTarget target)
	{
		if (target != null)
			addTarget(target.getTargetName(), target);
	}

	public String getTargetListName()
	{
		return this.targetListName;
	}

	public void setTargetListName(String targetListName)
	{
		this.targetListName = targetListName;
	}
}
