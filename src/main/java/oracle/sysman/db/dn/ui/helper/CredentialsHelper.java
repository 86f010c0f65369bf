/*
 * Looks up credentials in a two-level map: the outer map is keyed by target name and holds beans
 * whose own creds map is keyed by host. The lookup logs each step to standard output and returns
 * null when either level lacks a key. getInstance creates one shared instance on its first call.
 */
package oracle.sysman.db.dn.ui.helper;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import oracle.sysman.db.dn.ui.databeans.CredentialsDataBean;

public class CredentialsHelper
{
  /**
   * Created on the first getInstance call and reused by every later call.
   */
  private static CredentialsHelper instance = null;

  private CredentialsHelper()
  {
  }

  public static CredentialsHelper getInstance()
  {
    if (instance == null){
      instance = new CredentialsHelper();
    }
    return instance;
  }

  public void print(Map credsMap) {
    // Each map value is cast to CredentialsDataBean, so a value of any other type throws
    // ClassCastException; keys are ignored.
    Iterator ite = credsMap.values().iterator();
    while (ite.hasNext()){
      ((CredentialsDataBean)ite.next()).print();
    }
  }

  public CredentialsDataBean getCredentials(Map credsMap,String target,String host){
    // First get the credentials databean for the target
    // then get the value for the host from this Credentials data bean
    System.out.println("CredentialsHelper.getCredentials : Method Entry");
    // Logs every key before the lookup, which helps show why a target was not matched; a null map
    // skips this.
    if (credsMap != null){
      Set keys = credsMap.keySet();
      Iterator ite = keys.iterator();

      while (ite.hasNext()){
        Object key = ite.next();
        System.out.println("*** Credentials Map Key = " + key + "***");
      }
    }

    CredentialsDataBean retBean = null;



    // A target key mapped to null is treated like a missing target, and the result stays null.
    if (credsMap != null && credsMap.containsKey(target)) {
      System.out.println("Credentials Map contains a credential for target = " + target);
      CredentialsDataBean tgtBean = (CredentialsDataBean)credsMap.get(target);
      // Now retrieve the value
      if (tgtBean != null && tgtBean.getCreds().containsKey(host)){
        System.out.println("Target Credentials contains a credential for host = " + host);
        // The value in the target bean's creds map is cast to CredentialsDataBean as well, so that
        // map holds beans, not raw values.
        retBean = (CredentialsDataBean)tgtBean.getCreds().get(host);
      }else {
        System.out.println("Target Credentials does not contain a credential for host = " + host);
      }

    }else {
      System.out.println("Credentials Map does not contain a credential for target = " + target);
    }
    System.out.println("Credentials Databean found = " + (retBean != null));
    System.out.println("CredentialsHelper.getCredentials : Method Exit");
    return retBean;
  }

}
