package oracle.sysman.dbTarget.swb.dbDriver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagChecker;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCheckerParam;

/**
 * This class is part of the Diag - AS communication interface.
 * It implements IDiagChecker interface.
 *
 */
public class DBChecker implements IDiagChecker
{
   /*
    * DiagAS component and Diag should agree with the "yes" and "no" for offline_capable flag
    */

   /** String indicating a checker can be run offline */
   public static String OFFLINE_CAPABLE_STRING = "Y";
   /** String indicating a checker is not run offline */
   public static String OFFLINE_NOT_CAPABLE_STRING = "N";

   /**
    * Fields are set once in the constructor; only the parameter list can be replaced later,
    * through setParameters.
    */
   private String m_backendName;
   private String m_name;
   private long m_id;
   private long m_clsId;
   private int m_flags;
   /**
    * Holds 0 for "Y" and 1 for "N", compared case-insensitively; any other dbOffline value leaves
    * it at the int default 0, the same as "Y".
    */
   private int  m_availablity ; // online or offline?
   private String m_className;
   private String m_description;
   private List<IDiagCheckerParam> m_parameters;

   /**
    * This Instruction should be instantiated by the database
    * @param name MetadataCheckerDAO m_name
    * @param id MetadataCheckerDAO m_id
    * @param clsId MetadataCheckerDAO m_clsId
    * @param className MetadataCheckerDAO m_className
    * @param flags MetadataCheckerDAO m_flags
    * @param dbOffline MetadataCheckerDAO m_dbOffline
    * @param description MetadataCheckerDAO m_description
    */
   public DBChecker(String backendName,
                    String name,
                    long id,
                    long clsId,
                    String className,
                    int flags,
                    String dbOffline,
                    String description)
   {
      // dbOffline must not be null, since toUpperCase is called on it below; the other arguments
      // are stored as given, without checks.
      super();
      this.m_backendName = backendName;
      this.m_name = name;
      this.m_id = id;
      this.m_clsId = clsId;
      this.m_className = className;
      this.m_flags = flags;
      this.m_description = description;

      // default is set to no parameters
      this.m_parameters = new ArrayList<IDiagCheckerParam>();

      // default "Y" as in online can be run offline
      // default "N" as in a scripted checker thus cannot run offline
      if (OFFLINE_CAPABLE_STRING.equals(dbOffline.toUpperCase()))
      {
         this.m_availablity = 0;
      }
      else if (OFFLINE_NOT_CAPABLE_STRING.equals(dbOffline.toUpperCase()))
      {
         this.m_availablity = 1;
      }
   }

   /**
    * Sets parameters for this checker
    * @param List<IDiagCheckerParam> parameters
    */
   void setParameters(List<IDiagCheckerParam> parameters)
   {
      // A null list is replaced by an empty one, so getParameters can always iterate m_parameters.
      if(parameters == null)
      {
         // default to no parameters
         this.m_parameters = new ArrayList<IDiagCheckerParam>();
      }
      else
      {
         // The caller's list is kept by reference, not copied, so later changes to it show up in
         // getParameters.
         this.m_parameters = parameters;
      }

   }

   /**
    * See interface definition
    * @return List<IDiagCheckerParam>
    */
   public List<IDiagCheckerParam> getParameters()
   {
      // Builds a new list on each call, so callers may add or remove entries without touching this
      // checker; the parameter objects themselves are shared, not copied.
      Iterator<IDiagCheckerParam> iter = null;
      ArrayList<IDiagCheckerParam> params = new ArrayList<IDiagCheckerParam>();
      IDiagCheckerParam checkerParam = null;

      iter = m_parameters.iterator();
      while(iter.hasNext())
      {
         checkerParam = iter.next();
         params.add(checkerParam);
      }

      return params;
   }

   /**
    * See interface definition
    * @return name
    */
   public String getName() {
      return this.m_name;
   }

   /**
    * See interface definition
    * @return backend_name
    */
   public String getBackendName() {
      return this.m_backendName;
   }

   /**
    * See interface definition
    * @return description
    */
   public String getDescription() {
      return this.m_description;
   }

   /**
    * See interface definition
    * @return java class name
    */
   public String getCheckerClass() {
      return this.m_className;
   }

   /**
    * See interface definition
    * @return availablity
    */
   public int getAvailability(){
      return this.m_availablity;
   }

   /**
    * See interface definition
    * @return id
    */
   public long getId(){
      return this.m_id;
   }

   /**
    * See interface definition
    * @return class id
    */
   public long getClsId()
   {
      return this.m_clsId;
   }

}
