/*
 * Holds the choices a user-migration flow collects, as plain strings, together with the list of
 * selected user names. Getters and setters store and return values unchanged. The ...Sel methods
 * compare a stored value with the matching constant so a page can mark the chosen option, and the
 * constant getters expose the option values themselves. getUsers builds a short label for the
 * selected users, removeUsersByName drops users from the list, and clearFieldsExceptUsers resets
 * every choice but keeps the users.
 */
package oracle.sysman.emo.adm.security.umu;

import java.util.Iterator;
import java.util.List;

public class UMUBean {

  private List userList = null;
  private String imRealm;
  private String userCreateBase;
  private String enableKerberos;
  private String kerberosRealm;
  private String schemaType;
  private String sharedSchema;
  private String mappingType;
  private String mappingLevel;

  public final static String PRIVATE_SCHEMA_TYPE="PRIVATE";
  public final static String SHARED_SCHEMA_TYPE="SHARED";
  public final static String MAPPING_TYPE_DB="DB";
  public final static String MAPPING_TYPE_DOMAIN="DOMAIN";
  public final static String MAPPING_LEVEL_ENTRY="ENTRY";
  public final static String MAPPING_LEVEL_SUBTREE="SUBTREE";
  public final static String ENABLE_KERBEROS_SELECTED_VALUE="TRUE";

  /**
   * Keeps the caller's list object itself, so removeUsersByName later changes that same list.
   */
  public UMUBean(List usrList) {
    userList = usrList;
  }

  public UMUBean() {
  }

  public void setUserList(List userList) {
    this.userList = userList;
  }

  public List getUserList() {
    return userList;
  }

  public void setImRealm(String imRealm) {
    this.imRealm = imRealm;
  }

  public String getImRealm() {
    return imRealm;
  }

  public void setUserCreateBase(String userCreateBase) {
    this.userCreateBase = userCreateBase;
  }

  public String getUserCreateBase() {
    return userCreateBase;
  }

  public void setEnableKerberos(String enableKerberos) {
    this.enableKerberos = enableKerberos;
  }

  public String getEnableKerberos() {
    return enableKerberos;
  }

  public void setKerberosRealm(String kRealm) {
    this.kerberosRealm = kRealm;
  }

  public String getKerberosRealm() {
    return kerberosRealm;
  }

  public void setSchemaType(String schemaType) {
    this.schemaType = schemaType;
  }

  public String getSchemaType() {
    return schemaType;
  }

  public void setSharedSchema(String sharedSchema) {
    this.sharedSchema = sharedSchema;
  }

  public String getSharedSchema() {
    return sharedSchema;
  }

  public void setMappingType(String mappingType) {
    this.mappingType = mappingType;
  }

  public String getMappingType() {
    return mappingType;
  }

  public void setMappingLevel(String mappingLevel) {
    this.mappingLevel = mappingLevel;
  }

  public String getMappingLevel() {
    return mappingLevel;
  }

  /**
   * This method returns a String with all user names if
   * size of the userList is <= max, otherwise only the number
   * of users, since a large number of users would clutter up the UI.
   */
  public String getUsers() {
    StringBuffer sb = new StringBuffer();
    String result = null;

   final int max=10;

    // Up to ten names are joined with commas; a longer list is summed up by its size. A null list
    // returns null, and so does an empty list, because nothing is appended.
    if(userList!= null && userList.size()<=max) {
      Iterator itr = userList.iterator();

      while(itr.hasNext()) {
        // Each element must be a String, or this cast throws ClassCastException.
        String str = (String)itr.next();
        sb.append(str+",");
      }

      // Drops the trailing comma: ["A","B"] builds "A,B," and yields "A,B".
      if(sb.length()>1)
       result = sb.substring(0,((sb.length()-1)));
    } else if(userList!= null) {
      // Example: a list of 25 names gives "25 Users Selected".
      result = ""+userList.size()+" Users Selected";

    }
    return result;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("IMrealm ="+imRealm+"userCreateBase ="+userCreateBase);
    sb.append("enableKerberos ="+enableKerberos+"kerberosRealm = "+kerberosRealm);
    sb.append("schemaType ="+schemaType+"sharedSchema ="+sharedSchema);
    sb.append("mappingType ="+mappingType+"mappingLevel ="+mappingLevel);
    sb.append("userList ="+userList);
    return sb.toString();
  }

public String getPrivateSchemaType(){ return PRIVATE_SCHEMA_TYPE;}
public String getSharedSchemaType(){ return SHARED_SCHEMA_TYPE;}
public String getMappingTypeDB(){ return MAPPING_TYPE_DB;}
public String getMappingTypeDomain(){ return MAPPING_TYPE_DOMAIN;}
public String getMappingLevelEntry(){ return MAPPING_LEVEL_ENTRY;}
public String getMappingLevelSubtree(){ return MAPPING_LEVEL_SUBTREE;}

//methods below tell whether the stored value matches the given option
public boolean getPrivateSchemaSel(){
  // Comparisons are exact and case-sensitive, and a null value counts as not selected; the same
  // holds for each ...Sel method below.
  if(schemaType!=null && schemaType.equals(PRIVATE_SCHEMA_TYPE))
    return true;
  else
    return false;
 }

public boolean getSharedSchemaSel(){
  if(schemaType!=null && schemaType.equals(SHARED_SCHEMA_TYPE))
    return true;
  else
    return false;
}

public boolean getMappingTypeDbSel(){
  if(mappingType!=null && mappingType.equals(MAPPING_TYPE_DB))
    return true;
  else
    return false;
}

public boolean getMappingTypeDomainSel(){
  if(mappingType!=null && mappingType.equals(MAPPING_TYPE_DOMAIN))
    return true;
  else
    return false;
}

public boolean getMappingLevelEntrySel(){
  if(mappingLevel!=null && mappingLevel.equals(MAPPING_LEVEL_ENTRY))
    return true;
  else
    return false;
}


public boolean getMappingLevelSubtreeSel(){
  if(mappingLevel!=null && mappingLevel.equals(MAPPING_LEVEL_SUBTREE))
    return true;
  else
    return false;
}

/**
 * Only the exact string "TRUE" counts as selected; "true" does not.
 */
public boolean getKerberosSel(){
  if(enableKerberos!=null && enableKerberos.equals(ENABLE_KERBEROS_SELECTED_VALUE))
    return true;
  else
    return false;
}

public void removeUsersByName(List delUsersList){

  Iterator itr = delUsersList.iterator();
  while(itr.hasNext()){
    // indexOf returns an int, so the index form of remove runs, and it removes only the first
    // occurrence. A name that is not in the list gives -1, and remove(-1) throws. That stops the
    // loop, and the names handled before it stay removed.
    userList.remove(userList.indexOf(itr.next()));
  }
}


/**
 * Resets every field of the bean except the user list.
 */

public void clearFieldsExceptUsers() {
  // Once these are null, every ...Sel method returns false.
  imRealm=null;
  userCreateBase=null;
  enableKerberos=null;
  kerberosRealm=null;
  schemaType=null;
  sharedSchema=null;
  mappingType=null;
  mappingLevel=null;

}

}
