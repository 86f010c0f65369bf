/*
 * Provides one shared initializer for cube objects, created on first use; its initialize step sets
 * no attributes and does not use the connection.
 */
package oracle.sysman.emo.adm.olap.cube;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Object initializer for cubes.
 */
public class DBCubeInitializer extends EMObjectInitializer
{
    private static DBCubeInitializer s_instance = null;


   /**
    * Returns the shared instance
    */
    public static DBCubeInitializer getInstance()
    {
        // The instance is created on the first call and reused afterwards.
        if (s_instance == null)
        {
            s_instance = new DBCubeInitializer();
        }

        return s_instance;
    }


   /**
     * Does nothing.
     *
     * @param attributes
     * @param conn
     */
	@Override
	public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
	{
    }
}
