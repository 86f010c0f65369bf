/*
 * Defines a condition built from column IDs, relation codes and arguments through set, and and or,
 * together with begin and end calls. Helpers return time-range strings for a number of days or
 * hours and add a row-number predicate.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;

public interface IDiagPredicate
{
	/**
	 * ROWNUM is implicitly public static final, like every field of an interface, and holds the
	 * lower-case text rownum.
	 */
	String ROWNUM = "rownum";
	public static final int EQ = 0;  //  '='
	public static final int NE = 1;   // '!='
	public static final int GT = 2;   // '>'
	public static final int LT = 3;   // '<'
	public static final int GE = 4;   // '>='
	public static final int LE = 5;   // '<='    
	public static final int LIKE = 6; // like 
    
	void setRelation(int relation);

	void beginCondition();
	void beginAndCondition();
	void beginOrCondition();
	void endCondition();
	
    void set(int columnId, int relation, Object arg) throws DiagException;    
	void and(int columnId, int relation, Object arg) throws DiagException;

	void or(int columnId, int relation, Object arg) throws DiagException;
	

	String getTimeRangeInDays(int days);

	String getTimeRangeInHours(int hours);

	void andRowNumPredicate(int rowNum) throws DiagException;   
	
	/**
	 * Redeclaring toString places no extra duty on implementers, since every class already
	 * inherits a public toString from Object.
	 */
	String toString();
}
