/* Stand-in for oracle.sysman.pp.paf.api.Target: a target in a target list of a deployment
   procedure, with its variables and the credentials its steps run with. */
package oracle.sysman.pp.paf.api;

import java.util.List;

import oracle.sysman.emSDK.creds.JobCredRecord;

public interface Target extends SimpleMap
{
  String getName();

  void setName(String name);

  String getType();

  void setType(String type);

  JobCredRecord getJobCredRecord();

  void setJobCredRecord(JobCredRecord credentials);

  void setCredSetName(String credSetName);

  void setCredColumns(List columns);

  void setCredContainerLoc(String location);
}
