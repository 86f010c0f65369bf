package oracle.sysman.dbTarget.swb.framework.dbAccess.target;

import java.util.ArrayList;
import java.util.Properties;

import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetTopologyManager;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.emSDK.emd.GUIDGen;

import org.apache.log4j.Logger;

/**
 * A topology manager implementation for off-line support.
 * Initialization information is gathered from local config files.
 * 
 * This class implements a "singleton" pattern so getInstance()
 *   must be used.
 * 
 * DB target sub-types for DB RAC: composite, members.
 * DB target sub-types for single-instance deployment: standalone.
 * OSM target sub-types: dependent, (also could be called dependent).
 *   RAC: multiple dependent (many to one, i.e., many OSM to one RDBMS).
 *   Non-RAC:  single dependent (one to one, i.e., one OSM to one RDBMS).
 */
public class OfflineTopologyManager implements ITargetTopologyManager {

	//********* Static Fields ***********************************************
	private static OfflineTopologyManager s_offlineTopologyManager;

	private static final Logger s_logger = Logger.getLogger(
	  OfflineTopologyManager.class.getName());
	
	//********* Methods *****************************************************
	/**
	 * Implements singleton pattern.
	 * 
	 * @return the shared instance
	 */
	public static OfflineTopologyManager getInstance() {
		// Created on the first call; every later call returns that same object.
		if (s_offlineTopologyManager == null) {
			s_offlineTopologyManager = new OfflineTopologyManager();
		}
		return s_offlineTopologyManager;
	}
	
	//***** Target Access *****     ***** Target Access ***** 

	/**
	 * Get a target by specifying target name and type.
	 * 
	 * All specified targets must exist.
	 * 
	 * @param accs target access object
	 * @param name IPS Target name
	 * @param type IPS Target type
	 * @return Target, or null if not found or unsupported
	 * @throws Exception if error occurs during lookup
	 */
	public Target getTarget(ITargetAccess tacc, String name, String type)
	throws Exception {
		
		// Stays null, and is returned as null, for unsupported types, for access objects other
		// than ConfigFileTargetAccess and for names not found. Every target built here gets a GUID
		// generated from "type;name", for example "oracle_database;orcl1".
		Target tgt = null;
		
		// TODO: make these constants global.
		if ("oracle_database".equals(type) ||
		    "rac_database".equals(type) ) {  // database or RAC databases
			
			// Only a ConfigFileTargetAccess carries the config properties that this lookup reads.
			if (tacc instanceof ConfigFileTargetAccess) {
				ConfigFileTargetAccess accs = (ConfigFileTargetAccess)tacc;
				
				Properties prop = accs.getProperties();
				if (accs.isRAC()) {

					// type oracle_database
					if ("oracle_database".equals(type)) {
						// Instances are scanned by index, 0 to count-1, in config order. The loop
						// condition stops at the first instance whose name matches.
						int instC = ConfigFileTargetAccess.getOracleDatabaseCount(prop);
						for (int instI = 0;
						        (tgt == null) &&  (instI < instC); instI++) {
							if (name.equals(
									ConfigFileTargetAccess.getOracleDatabaseName(prop, instI))){
								tgt = new Target(
									name, type, 
									GUIDGen.generateGUID(type +';'+ name),
									ConfigFileTargetAccess.getOracleDatabaseEMDUrl(prop, instI));
							}
						}
						if (tgt == null) {
							s_logger.warn(type +' '+ name +" not found in offline topology");
						}
					
					// type rac_database
					} else {  // type == rac_database by default
						// The name is not matched against the config here. Any rac_database name
						// gets a target with the configured RAC EMD URL.
						tgt = new Target(
							name, type, 
							GUIDGen.generateGUID(type +';'+ name),
							ConfigFileTargetAccess.getRacDatabaseEMDUrl(prop));
					}
				} else {
				    //TODO: assuming that the target can be only single instance (i.e. Oracle target other than RAC(rac_database) target)
					tgt = new Target(
						name, type, 
						GUIDGen.generateGUID(type +';'+ name),
						ConfigFileTargetAccess.getOracleDatabaseEMDUrl(prop, 0));
				}
			} else {
				s_logger.warn("!(accs instanceof ConfigFileTargetAccess)");
			}
		} else if ("osm_instance".equals(type))   { // TODO:  make constants
		  if (tacc instanceof ConfigFileTargetAccess) {
		  	ConfigFileTargetAccess accs = (ConfigFileTargetAccess)tacc;
		  	Properties prop = accs.getProperties();
			if (accs.isRAC()) {
				// ASM instance names are read with the database instance count and the same index.
				// So ASM name i is paired with the EMD URL of database instance i. A name with no
				// match leaves tgt null and logs nothing.
				int instC = ConfigFileTargetAccess.getOracleDatabaseCount(prop);
				for (int instI = 0;
				        (tgt == null) &&  (instI < instC); instI++) {
					if (name.equals(
							ConfigFileTargetAccess.getASMInstanceName(prop, instI))){
						tgt = new Target(
							name, type, 
							GUIDGen.generateGUID(type +';'+ name),
							ConfigFileTargetAccess.getOracleDatabaseEMDUrl(prop, instI));
					}
				}
			} else {
			    //TODO: assuming that configuration is only single instance Oracle DB
				tgt = new Target(
					name, type, 
					GUIDGen.generateGUID(type +';'+ name),
					ConfigFileTargetAccess.getOracleDatabaseEMDUrl(prop, 0));
			}
        } else {
            s_logger.warn("!(accs instanceof ConfigFileTargetAccess)");
        }
		} else {
			// Only oracle_database, rac_database and osm_instance are looked up. Any other type is
			// logged and yields null.
			s_logger.warn("unsupported type "+type +';'+ name);
		}

		return tgt;
	}

	/**
	 * Get target by specifying global unique target identifier (guid).
	 * Not supported offline.
	 * 
	 * @param accs target access object
	 * @param guid Global Unique ID for IPS Target
	 * @return never returns
	 * @throws UnsupportedOperationException always
	 */
	public Target getTarget(ITargetAccess accs, String guid)
	throws Exception {
		throw new UnsupportedOperationException("guid-based access not supported");
	}

	//***** Topology Access *****     ***** Topology Access *****     ***** Topology Access ***** 

	/**
	 * Get the target object which is the composite database for the member name and type specified.
	 * 
	 * Note:  May return null.
	 * Note:  For offline, the composite target is built from the RAC configuration.
	 * 
	 * @param accs target access object
	 * @param name member instance name as IPS Target name
	 * @param type IPS Target type
	 * @return Composite target object, or null
	 * @throws Exception if error occurs during lookup
	 */
	public Target getCompositeByMemberName(ITargetAccess tacc, String name, String type)
	throws Exception {
		
		// The name is not used. In a RAC config, every oracle_database member maps to the single
		// configured RAC database. In all other cases the result is null and nothing is logged.
		Target composite = null;
		if (tacc instanceof ConfigFileTargetAccess) {
			ConfigFileTargetAccess accs = (ConfigFileTargetAccess)tacc;
			
			if (accs.isRAC() &&
			        "oracle_database".equals(type)) {
				
				Properties prop = accs.getProperties();
				
				String dbName = ConfigFileTargetAccess.getRacDatabaseName(prop);
				String dbType = "rac_database";
				// The composite's GUID comes from "rac_database;" plus the configured RAC name,
				// not from the member name passed in.
				composite = new Target(
					dbName, dbType,
					GUIDGen.generateGUID(dbType +';'+ dbName),
					ConfigFileTargetAccess.getRacDatabaseEMDUrl(prop));
			}
		}
		return composite;
	}

	
	/**
	 * Get all target objects which are members for composite target specified.
	 * 
	 * Note:  For offline, the member targets are built from the RAC configuration.
	 * 
	 * @param accs target access object
	 * @param name IPS Target name for composite
	 * @param type IPS Target type
	 * @return member target objects, or null if not a RAC configuration
	 * @throws Exception if error occurs during lookup
	 */
	public Target[] getMembersByCompositeName(ITargetAccess tacc, String name, String type)
	throws Exception {
		
		// Null, not an empty array, unless the type is rac_database and the config is RAC. A RAC
		// config with zero instances gives an empty array.
		Target[] members = null;
		
		ArrayList<Target> tgts = new ArrayList<Target>();

		if ("rac_database".equals(type)) {
			if (tacc instanceof ConfigFileTargetAccess) {
				ConfigFileTargetAccess accs = (ConfigFileTargetAccess)tacc;
				Properties prop = accs.getProperties();
				if (accs.isRAC()) {
					String instType = "oracle_database";
					int memberC = ConfigFileTargetAccess.getOracleDatabaseCount(prop);
					// One member per configured instance, in index order. The composite name is
					// not checked against the config.
					for (int instI = 0; instI < memberC; instI++) {
						String instName = ConfigFileTargetAccess.getOracleDatabaseName(prop, instI);
						tgts.add(
							new Target(instName, instType,
										GUIDGen.generateGUID(instType +';'+ instName),
										ConfigFileTargetAccess.getOracleDatabaseEMDUrl(prop, instI)));
					}
					members = tgts.toArray(new Target[tgts.size()]);
				} else {
					s_logger.warn("composite API used in non-RAC environment");
			    }
			} else {
				s_logger.warn("!(accs instanceof ConfigFileTargetAccess)");
			}
		}

		return members;
	}
	
	/**
	 * Get all target objects which are members for the composite target specified by name only.
	 * Not supported offline.
	 * 
	 * @param accs target access object
	 * @param name IPS Target name for composite
	 * @return never returns
	 * @throws UnsupportedOperationException always
	 */
	public Target[] getMembersByCompositeName(ITargetAccess accs, String name)
	throws Exception {
		throw new UnsupportedOperationException("name-only access not supported");
	}
	
	/**
	 * Get all target objects which are members for the composite target specified by global unique id.
	 * Not supported offline.
	 * 
	 * @param accs target access object
	 * @param guid Global Unique ID for composite target
	 * @return never returns
	 * @throws UnsupportedOperationException always
	 */
	public Target[] getMembersByCompositeGuid(ITargetAccess accs, String guid)
	throws Exception {
		throw new UnsupportedOperationException("guid-based access not supported");
	}
	
	/**
	 * Get all target objects which are members for the composite target specified.
	 * Composite target is specified by target metadata.
	 * 
	 * @param accs target access object
	 * @param composite IPS Target for composite
	 * @return member target objects, or null
	 * @throws Exception 
	 */
	public Target[] getMembersByCompositeTarget(ITargetAccess accs, Target composite)
	throws Exception {
		// composite must not be null. Only a rac_database composite gets members; any other type
		// gives null.
		String name = composite.getTargetName();
		String type = composite.getTargetType();
		return getMembersByCompositeName(accs, name, type);
	}
	
	/**
	 * Get all target objects which are members of target specified
	 *
	 * Note:  May return null. <br>
	 * Note:  For offline, the targets are built from the RAC configuration.
	 * 
	 * @param accs target access object
	 * @param name IPS Target name for member
	 * @param type IPS Target type
	 * @return Target objects of members, or null if not a RAC configuration
	 * @throws Exception if error occurs during lookup
	 */
	public Target[] getMembersByMemberName(ITargetAccess tacc, String name, String type)
	throws Exception {
		
		Target[] members = null;
		
		ArrayList<Target> tgts = new ArrayList<Target>();

		if ("oracle_database".equals(type)) {
			if (tacc instanceof ConfigFileTargetAccess) {
				ConfigFileTargetAccess accs = (ConfigFileTargetAccess)tacc;
				Properties prop = accs.getProperties();
				if (accs.isRAC()) {
					int memberC = ConfigFileTargetAccess.getOracleDatabaseCount(prop);
					// One element per configured instance, in index order, each with that
					// instance's name, GUID and EMD URL.
					for (int instI = 0; instI < memberC; instI++) {
						String instName = ConfigFileTargetAccess.getOracleDatabaseName(prop, instI);
						tgts.add(new Target(
							instName, type,
							GUIDGen.generateGUID(type +';'+ instName),
							ConfigFileTargetAccess.getOracleDatabaseEMDUrl(prop, instI)));
					}
					members = tgts.toArray(new Target[tgts.size()]);
				} else {
					s_logger.warn("composite API used in non-RAC environment");
				}
			} else {
				s_logger.warn("!(accs instanceof ConfigFileTargetAccess)");
			}
		}
		return members;
	}

	/**
	 * Get all target objects which are members for the member target specified by name only.
	 * Not supported offline.
	 * 
	 * @param accs target access object
	 * @param name IPS Target name for member
	 * @return never returns
	 * @throws UnsupportedOperationException always
	 */
	public Target[] getMembersByMemberName(ITargetAccess accs, String name)
	throws Exception {
		throw new UnsupportedOperationException("name-only access not supported");
	}
	
	/**
	 * Get all target objects which are members for the member target specified by global unique id.
	 * Not supported offline.
	 * 
	 * @param accs target access object
	 * @param guid Global Unique ID for member target
	 * @return never returns
	 * @throws UnsupportedOperationException always
	 */
	public Target[] getMembersByMemberGuid(ITargetAccess accs, String guid)
	throws Exception{
		throw new UnsupportedOperationException("guid-based access not supported");
	}
	
	/**
	 * Get all target objects which are members for the member target specified.
	 * Member target is specified by target metadata.
	 * 
	 * @param accs target access object
	 * @param member IPS Target for member
	 * @return member target objects, or null
	 * @throws Exception 
	 */
	public Target[] getMembersByMemberTarget(ITargetAccess accs, Target member)
	throws Exception{
		// member must not be null. Only an oracle_database member gets a result; any other type
		// gives null.
		String name = member.getTargetName();
		String type = member.getTargetType();
		return getMembersByMemberName(accs, name, type);
	}

	/**
	 * Get the dependent targets for specified essential target.  
	 * 
	 * Note: this can be used to find out the associate targets with
	 *           the essential one.
	 * Note: For offline, assumes all dependents are "up"
	 * 
	 * @param accs target access object
	 * @param name IPS Target name for target.
	 * @param type IPS Target type
	 * @return Array of IPS Target object for dependent targets
	 * @throws Exception if the associated database instance is not found.
	 */
	public Target[] getDependentsByEssentialName(ITargetAccess accs, String name, String type)
	throws Exception {
		// Types other than osm_instance return an empty array rather than null.
		ArrayList<Target> deps = new ArrayList<Target>();
		if ("osm_instance".equals(type)) {
			String targetType = "oracle_database";
			String targetName = null;
			String emdUrl = null;
			if (accs instanceof ConfigFileTargetAccess) {
				ConfigFileTargetAccess cFA = (ConfigFileTargetAccess)accs;
				Properties prop = cFA.getProperties();
				int instC = ConfigFileTargetAccess.getOracleDatabaseCount(prop);
				// The first instance whose ASM name equals name wins. The database name and EMD
				// URL at that same index become the dependent.
				for (int instI = 0;
				        (targetName == null) &&  (instI < instC); instI++) {
					if (name.equals(
						ConfigFileTargetAccess.getASMInstanceName(prop, instI))){
						targetName = ConfigFileTargetAccess.getOracleDatabaseName(prop, instI);
						emdUrl = ConfigFileTargetAccess.getOracleDatabaseEMDUrl(prop, instI);
					}
				}
				
				// Throws when no ASM name matches or when the config has no EMD URL for that
				// instance. A non-config access object only logs and returns an empty array.
				if (targetName == null || emdUrl == null) {
				    throw new Exception("Database Instance associated with " + type + ": " + name + " was not found.");
				}
				
				deps.add( new Target(
						targetName,
						targetType, 
						GUIDGen.generateGUID(targetType +';'+ targetName),
						emdUrl));
			} else {
			    s_logger.warn("!(accs instanceof ConfigFileTargetAccess)");
			}
		}
		return deps.toArray(new Target[deps.size()]);
	}

	/**
	 * For the specified dependent target, obtain it's essential target.  
	 * 
	 * Note: For offline, assumes dependent is "up"
	 * 
	 * @param accs target access object
	 * @param name IPS Target name for target.
	 * @param type IPS Target type.
	 * @return IPS Targets of essential target.
	 * @throws Exception if error encountered during lookup.
	 */
  public Target[] getEssentialsByDependentName(ITargetAccess accs, String name, String type)
  throws Exception {
      // The reverse of getDependentsByEssentialName, except that an unmatched database name yields
      // an empty array instead of an exception.
      ArrayList<Target> esls = new ArrayList<Target>();
      if ("oracle_database".equals(type)) {
          String targetType = "osm_instance";
          String targetName = null;
          String emdUrl = null;
          if (accs instanceof ConfigFileTargetAccess) {
              ConfigFileTargetAccess cFA = (ConfigFileTargetAccess)accs;
              Properties prop = cFA.getProperties();
              int instC = ConfigFileTargetAccess.getOracleDatabaseCount(prop);
              // Index i pairs database instance i with ASM instance i. The first match ends the
              // scan.
              for (int instI = 0;
                (targetName == null) &&  (instI < instC); instI++) {
                  if (name.equals(
                          ConfigFileTargetAccess.getOracleDatabaseName  (prop, instI))){
                      targetName = ConfigFileTargetAccess.getASMInstanceName(prop, instI);
                      emdUrl = ConfigFileTargetAccess.getOracleDatabaseEMDUrl(prop, instI);
                  }
              }
              // An instance with no ASM name or EMD URL is left out, and nothing is logged.
              if (targetName != null && emdUrl != null) {
                  esls.add( new Target(
                          targetName,
                          targetType, 
                          GUIDGen.generateGUID(targetType +';'+ targetName),
                          emdUrl));
              }
          } else {
              s_logger.warn("!(accs instanceof ConfigFileTargetAccess)");
            }
        }
        return esls.toArray(new Target[esls.size()]);
    }

	//********** Constructors ***********************************************

	/**
	 * Constructor.
	 */
	private OfflineTopologyManager() {
		// Private, so instances come only from getInstance.
		super();
	}

	//********* End Constructor *********************************************

}
