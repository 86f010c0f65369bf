/* Stand-in for oracle.sysman.pp.paf.api.TargetList: the targets of one target list of a running
   deployment procedure. */
package oracle.sysman.pp.paf.api;

import java.util.Iterator;

import oracle.sysman.emSDK.creds.JobCredRecord;

public interface TargetList
{
  TargetListDef getDef();

  void add(Target target);

  /** The Targets of the list, in the order they were added. */
  Iterator targets();

  JobCredRecord getJobCredRecord();

  void setJobCredRecord(JobCredRecord credentials);

  void setCredSetName(String credSetName);
}
