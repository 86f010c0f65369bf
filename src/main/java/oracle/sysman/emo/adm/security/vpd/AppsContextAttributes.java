/*
 * Plain holder for an application context's name, package, access type, creation code and
 * driving-context list; the namespace name and the name share one field.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.util.ArrayList;

import oracle.sysman.emSDK.admObj.Attributes;

public class AppsContextAttributes extends Attributes
{

 private String name = null;
  private String fullPackageName = null;
  private String type  = null;
  /**
   * Defaults to the locally accessed code, which the generator maps to an empty clause; the
   * initializer overwrites it only when the database type text matches.
   */
  private String typeCreate = "accloc";
  /**
   * Starts as an empty list rather than null, so the generator's size loop works for a new context
   * with no driving contexts.
   */
  public ArrayList drivingContextList = new ArrayList();


  public ArrayList getDrivingContextList() {
     return drivingContextList;
  }
  public void setDrivingContextList(ArrayList drivingContextList) {
    this.drivingContextList = drivingContextList;
  }

  public String getName() {
          System.out.println(" @@@@@@@@@@@@@@@@@@@@@@@ NameSpaceName : "+name);
          return name;
  }
  public void setName(String name) {
          this.name = name;
  }

  public void setFullPackageName(String name) {
    fullPackageName = name;
  }

  public String getFullPackageName() {
    return fullPackageName;
  }

  //Sets the access type of the context as read from dba_context
  public void setType(String name) {
    type = name;
  }

  public String getType() {
    return type;
  }

  public void setTypeCreate(String name) {
    typeCreate = name;
  }

  public String getTypeCreate() {
    return typeCreate;
  }


  public String getNamespaceName() {
    return name;
  }
  public void setNamespaceName(String name) {
          this.name = name;
  }
}
