/*
 * 11g creation job. Before delegating, it builds the standby connect descriptor from the clone
 * attributes with a service name and stores it in cloneAttr. A user-supplied Data Guard address
 * replaces it unless the EM connect identifier option is selected. The recovery-area choice is
 * disabled exactly when the primary uses a recovery area.
 */
package oracle.sysman.db.dg.crt;

import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;

/** Standby creation job for 11g databases.
*/
public class CreateJob11g extends CreateJob102 {

  protected String getStbyConnectDescriptor() {
    StandbyTargetInfo info = new StandbyTargetInfo();
    info.machineName = cloneAttr.getDestHostName();
    info.port = cloneAttr.getDestPort();
    info.DBUniqueName = createBean.getSpName();              
    info.DBDomain = cloneAttr.getDomainName();              

    String ret = StandbyTargetService.buildTNSAddressWithService(info, privRepConn);
    if (StandbyUtil.logger.isDebugEnabled()) {
      StandbyUtil.logger.debug("CreateJob11g.getStbyConnectDescriptor(): " +
                                 "returning " +ret);
    }
    String jobval = ret;
    // The override needs a non-empty address and a selection other than EM_CONNECT_IDENTIFIER.
    if (!StandbyUtil.checkEmpty(createBean.getDGAddress()) &&
               !createBean.getStbyDGAddressSelection().equals("EM_CONNECT_IDENTIFIER")) {
      jobval = createBean.getDGAddress();
    }
    
    cloneAttr.setDestTNSAddrWithService(jobval); 
    
    return super.getStbyConnectDescriptor();
  }

  public CreateJob11g(CreateBean b
                    ) {
    super(b);
  }
  
  public boolean getDisableSALChoice() {
    return isPrmyRecArea;
  }
  
  protected String getConnectDescriptor(StandbyTargetInfo info) {
    return getConnectDescriptor11g(info);
  }
}
