package oracle.sysman.emo.util.data;

import java.util.Locale;
import java.util.Vector;

/**
 * The bean behind UserMappingTableDS. The source and destination schema vectors are read as
 * parallel columns, with row i of one paired with row i of the other.
 */
public interface UserMapping
{

	/**
	   * Gets current vector of names of SourceSchemas for remapping
	   *
	   * @return Vector SourceSchemas
	   */
	  public Vector getSourceSchemaName();

	  /**
	   * Adds a Vector of SourceSchemas names from user selection for remapping.
	   *
	   * @param sourcschema
	   */
	  public void setSourceSchemaName(Vector sourcschema);

	  /**
	   * Gets current vector of names of DestinationSchema for remapping
	   *
	   * @return Vector Destination Schemas
	   */
	  public Vector getDestinationSchemaName();

	  /**
	   * Adds a Vector of Destination Schema names from user selection for remapping.
	   *
	   * @param schema
	   */
	  public void setDestinationSchemaName(Vector schema);
	  
	  public Vector getAvailableUsers();
	  
	  public Vector getUserList(boolean isImport);
	  
	  public boolean isPrivilegedUser();
	  
	  public boolean isDB10orHigher();
	  
	  public String getTargetUserName();
	  
	  public Locale getLocale();

}
