package oracle.sysman.db.dg.util;

import java.util.Hashtable;

import oracle.sysman.util.jdbc.EMConnection;

/** 
  
 * DESCRIPTION  

 *    This class holds a collection of connection objects cross 
 *    reference by their associated database name 
  */
public class DGConnectionMgr extends Hashtable {

    private String nextTarget;
  
    /**
     * Two-step registration: addTarget names the key and the next single-argument addConnection
     * stores under it. Without a pending name that connection is dropped, and the name is cleared
     * either way.
     */
    public void addTarget(String target) {
        this.nextTarget = target; 
    }
  
    public void addConnection(EMConnection conn) {
        if (this.nextTarget != null) {
            this.put(this.nextTarget, conn);
        }
        this.nextTarget = null;
    }
   
    public void addConnection(String target, EMConnection conn) {
        this.put(target, conn);
    }
  
    public EMConnection getConnection(String target) {
        EMConnection conn = (EMConnection) this.get(target);
        return conn;
    }
  }
