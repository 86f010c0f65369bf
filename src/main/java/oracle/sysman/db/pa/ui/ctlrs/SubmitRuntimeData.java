/*
 * Builds the runtime data for a deployment procedure from what the wizard steps collected, then
 * submits the procedure and returns the result of that submission. Each of the procedure's target
 * lists is paired by position with one TargetListData entry. Each host in that entry becomes an
 * outer DeplTarget. When the list has a nested list, each of the host's homes becomes an inner
 * DeplTarget. Credentials are attached per host, per home and per list, as preferred sets or
 * single overrides, and the oraHome and instances variables are set on homes. The schedule comes
 * from the steps, and an Exception is thrown for mismatched counts, blank overrides or a missing
 * schedule.
 */
package oracle.sysman.db.pa.ui.ctlrs;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.pa.DeplContext;
import oracle.sysman.db.pa.DeplProcData;
import oracle.sysman.db.pa.DeplProcedure;
import oracle.sysman.db.pa.DeplTarget;
import oracle.sysman.db.pa.DeplTargetList;
import oracle.sysman.db.pa.DeplTgtListValue;
import oracle.sysman.db.pa.DeplVarValue;
import oracle.sysman.db.pa.DeplVariable;
import oracle.sysman.db.pa.PatchAdvisor;
import oracle.sysman.db.pa.ui.beans.Home;
import oracle.sysman.db.pa.ui.beans.Host;
import oracle.sysman.db.pa.ui.beans.TargetListData;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.eml.ecm.wizard.Steps;

public class SubmitRuntimeData {
  public static String submit(Steps steps, 
                              PatchAdvisor pa, 
                              DeplContext context,
                              DeplProcedure proc,
                              ResourceBundle patchRB,
                              String repUser) throws Exception
  {
    final String OUT_OF_BOX_COMPONENTS_ATTR_NAME = "OOBS_COMP_INFO";
    final String REG_COMP_STEP_ATTR_NAME = "RCS_COMP_INFO";
    final String SCHEDULE_ATTR_NAME = "scheduleObject";
    final String HOST_NORMAL_CRED_SET_NAME = "HostCredsNormal";
    final String HOME_CRED_SET_NAME = "OHCreds";
    final String HOST_PRIV_CRED_SET_NAME = "HostCredsPriv";
    final String ALL_TARGET_LIST_DATA = "allTargetListData";
    final String  HOST_CRED_COL_USERNAME = "username";
    final String HOST_CRED_COL_PASSWORD = "password";
    // Column names for home credentials, matching the OHUsername/OHPassword rows built below; this
    // one Vector is shared by every home target.
    Vector credColumns = new Vector();
    credColumns.add("OHUsername");
    credColumns.add("OHPassword");
    
    // Entry i of this Vector is matched to tgtList[i] purely by index, so the wizard must store
    // them in the procedure's target-list order.
    Vector providedTargetListsData = (Vector)steps.getData(ALL_TARGET_LIST_DATA);

    pa.setContext(context);
    DeplTargetList[] tgtList = proc.getTargetLists();
    // For example, a procedure with two target lists but only one provided entry fails here,
    // before any DeplProcData is built.
    if (providedTargetListsData.size() != tgtList.length) {
      throw new Exception(patchRB.getString("TGT_LIST_DATA_COUNT_MISMATCH"));
    }
    DeplProcData procData = new DeplProcData();
    for (int i=0; i< providedTargetListsData.size(); i++) {
      DeplTargetList aTL = tgtList[i]; 
      DeplTargetList bTL = null;
      String outerTargetName = aTL.getName();
      String outerTargetType = aTL.getTargetType();
      String innerTargetName = null;
      String innerTargetType = null;
      DeplVariable[] aVL = null;
      // Only the first nested target list is used; its name, type and variables drive every home
      // target under every host of this list.
      DeplTargetList[] nestedTL = aTL.getNestedTargetLists();
      if (nestedTL != null) {
        bTL = nestedTL[0];
        innerTargetName = bTL.getName();
        innerTargetType = bTL.getTargetType();
        aVL = bTL.getNestedVariables();
      }
      TargetListData tlData = (TargetListData)providedTargetListsData.get(i);
      Vector hosts = tlData.getHosts();
      Vector hostsTargets = new Vector();
      for (int j=0; j<hosts.size(); j++) {
        Host host = (Host)hosts.get(j);
        DeplTarget targetHost = new DeplTarget(host.getName(), outerTargetType);
        hostsTargets.add(targetHost);
        // HOST CREDENTIAL SETUP
        if ((host.getCredUsername() != null) && (host.getCredPassword() != null)) {
          CredRowRecord[] crr = new CredRowRecord[2];
          crr[0] = new CredRowRecord(HOST_CRED_COL_USERNAME, host.getCredUsername());
          crr[1] = new CredRowRecord(HOST_CRED_COL_PASSWORD, host.getCredPassword());
          JobCredRecord cred = new JobCredRecord(host.getName(),
                                                 outerTargetType,
                                                 null,
                                                 repUser,
                                                 HOST_NORMAL_CRED_SET_NAME,
                                                 crr);
          targetHost.setCredentials(cred);
        }
        // Homes are turned into targets only when the outer list has a nested list; otherwise the
        // host's homes are ignored.
        if (innerTargetName != null) {
          Vector homesTargets = new Vector();
          Vector homes = host.getHomes();
          for (int k=0; k<homes.size(); k++) {
            Home home = (Home)homes.get(k);
            // Home targets reuse the host name, and the home directory set as credential container
            // location is what tells two homes on the same host apart.
            DeplTarget targetHome = new DeplTarget(host.getName(), innerTargetType);
            targetHome.setCredContainerLocation(home.getDirectory());
            targetHome.setCredColumns(credColumns);
            targetHome.setCredSetName(HOME_CRED_SET_NAME);
            homesTargets.add(targetHome);
            //HOME CREDENTIAL SETUP
            if ((home.getCredUsername() != null) && 
                (home.getCredPassword() != null)) {
              CredRowRecord[] crr = new CredRowRecord[2];
              crr[0] = new CredRowRecord("OHUsername", home.getCredUsername());
              crr[1] = new CredRowRecord("OHPassword", home.getCredPassword());
              JobCredRecord cred = new JobCredRecord(host.getName(),
                                                     innerTargetType,
                                                     home.getDirectory(),
                                                     repUser,
                                                     HOME_CRED_SET_NAME,
                                                     crr);
              targetHome.setCredentials(cred);
            }
            // Only variables named oraHome and instances get values, taken from the home's
            // directory and targets; any other nested variable is left unset.
            if (aVL != null) {
              for (int l=0; l<aVL.length; l++) {
                DeplVariable aVar = aVL[l];
                if (aVar.getName().equals("oraHome")) {
                  targetHome.setVariable("oraHome", new DeplVarValue(home.getDirectory()));
                }
                else if (aVar.getName().equals("instances")) {
                  targetHome.setVariable("instances", new DeplVarValue(home.getTargets()));
                }
              }
            }
          }
          
          // Inner Target list
          DeplTgtListValue innerTargetTL = new DeplTgtListValue(homesTargets);
          // Preferred home credentials take precedence over a single override; if neither flag is
          // set, the inner list gets no list-level credential.
          if (tlData.isHomesPrefCredsUsed()) {
            innerTargetTL.setCredentialSetName(HOME_CRED_SET_NAME);
          } 
          else if (tlData.isOverrideHomesCredsSingle()) {
            // The override is rejected when either username or password is null or only
            // whitespace, checked after trim.
            if  ((tlData.getOverrideHomesCredsSingleUsername() == null) ||
                (tlData.getOverrideHomesCredsSingleUsername().trim().equals(""))
                ||
                (tlData.getOverrideHomesCredsSinglePassword() == null) ||
                (tlData.getOverrideHomesCredsSinglePassword().trim().equals(""))) {
              throw new Exception(patchRB.getString("NO_OVERRDDING_HOME_CREDENTIAL_PROVIDED"));
            }
            CredRowRecord[] crr = new CredRowRecord[2];
            crr[0] = new CredRowRecord("OHUsername", tlData.getOverrideHomesCredsSingleUsername());
            crr[1] = new CredRowRecord("OHPassword", tlData.getOverrideHomesCredsSinglePassword());
            // A null target name and location make this credential cover the whole inner list
            // rather than one home.
            JobCredRecord homeCredential = new JobCredRecord(null,
                                                             innerTargetType,
                                                             null,
                                                             repUser,
                                                             HOME_CRED_SET_NAME,
                                                             crr);
            innerTargetTL.setCredentials(homeCredential);
          }
          // The inner list is attached to its host target under the nested list's name, so each
          // host carries its own homes.
          targetHost.setTargetList(innerTargetName, innerTargetTL);
        }
      } 
      // Outer Target list
      DeplTgtListValue outerTargetTL = new DeplTgtListValue(hostsTargets);
      // If both normal and privileged preferred credentials are flagged, the normal set wins
      // because it is checked first.
      if (tlData.isHostsPrefCredsUsed()){
        if (!tlData.isHostsPrefCredsNormalUsed() && !tlData.isHostsPrefCredsPriviligedUsed()) {
          throw new Exception(patchRB.getString("HOST_NORMAL_OR_PRIV_CREDENTIAL_MUST_BE_SET"));
        }
        if (tlData.isHostsPrefCredsNormalUsed()){
          outerTargetTL.setCredentialSetName(HOST_NORMAL_CRED_SET_NAME);
        }
        else if (tlData.isHostsPrefCredsPriviligedUsed()){
          outerTargetTL.setCredentialSetName(HOST_PRIV_CRED_SET_NAME);
        }
      }
      else if (tlData.isOverrideHostsCredsSingle()) {
        // Same blank-or-null rule as the home override; the single host credential is stored under
        // the normal host credential set name.
        if  ((tlData.getOverrideHostsCredsSingleUsername() == null) ||
            (tlData.getOverrideHostsCredsSingleUsername().trim().equals(""))
            ||
            (tlData.getOverrideHostsCredsSinglePassword() == null) ||
            (tlData.getOverrideHostsCredsSinglePassword().trim().equals(""))) {
          throw new Exception(patchRB.getString("NO_OVERRDDING_HOST_CREDENTIAL_PROVIDED"));
        }
        CredRowRecord[] crr = new CredRowRecord[2];
        crr[0] = new CredRowRecord(HOST_CRED_COL_USERNAME, tlData.getOverrideHostsCredsSingleUsername());
        crr[1] = new CredRowRecord(HOST_CRED_COL_PASSWORD, tlData.getOverrideHostsCredsSinglePassword());
        JobCredRecord hostCredential = new JobCredRecord(null,
                                                         outerTargetType,
                                                         null,
                                                         repUser,
                                                         HOST_NORMAL_CRED_SET_NAME,
                                                         crr);
        outerTargetTL.setCredentials(hostCredential);
      }
      

      // Each outer list is stored in procData under the procedure's own target list name, so names
      // come from the procedure, not from the wizard data.
      procData.setTargetList(outerTargetName, outerTargetTL);
    }

    // The schedule must have been stored by an earlier step; a missing one aborts the submission
    // after all target data has already been built.
    Schedule when = (Schedule)steps.getData(SCHEDULE_ATTR_NAME);
    if (when == null)
      throw new Exception("Schedule was not set");
    
    String retVal = null;
    // The context is set on the advisor again immediately before proc.submit, the same context
    // passed to submit itself.
    pa.setContext(context);
    retVal = proc.submit(procData, when, context, patchRB);
    return retVal; 
  }
}
