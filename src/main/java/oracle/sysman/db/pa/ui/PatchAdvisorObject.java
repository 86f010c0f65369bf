package oracle.sysman.db.pa.ui;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.http.HttpSession;

/**
* <code>PatchAdvisorObject</code> stores complex data associated with a user
* session, that should persist between requests.  An instance of this
* <code>PatchAdvisorObject</code> is the preferred way to store data 
* associated with a session.
* IMPORTANT NOTE: Clean up this Patch Advisor object before creating the next 
* advisor request
*/

public class PatchAdvisorObject 
{	
	/**
	 * Holds trimmed String values and, through the Date overload, Date values. Reading a
	 * Date-valued key through getItemSearchCriteria throws ClassCastException, so such keys must
	 * be read through getSearchCriteria.
	 */
	private HashMap m_searchCriteria;
	private ArrayList m_ARULookupPatches ;// stores the lookup patch search results

	/**
	* Class constructor
	*/

	public PatchAdvisorObject () 
	{
		// Both collections are created here and neither field is ever set to null afterwards, so
		// the getters never return null.
		this.m_ARULookupPatches = new ArrayList();		
		this.m_searchCriteria = new HashMap ();
	}

	
	/**
	* This method returns the search criteria used by the user
	* @return HashMap representing search criteria 
	* @throws None
	*/

	public HashMap getSearchCriteria ()
	{
		// Returns the live map, not a copy. Values a caller puts into it directly are not trimmed.
		return this.m_searchCriteria;
	}

	/*
	 * Fetches an item from the search criteria
	 * @param String identifying the item key
	 * @return String the item associated with this key
	 */
	public String getItemSearchCriteria (String keyLookup)
	{
		// Returns null both when the key is absent and when it was stored with a null value.
		return(String)this.m_searchCriteria.get (keyLookup);
	}

	/*
	 * Sets an item in the search criteria
	 * @param String the key of the item
	 * @param String the item to be set
	 * @return previously set value
	 */
	public String  setItemSearchCriteria (String key, String value)
	{
		// Trim any extra whitespace from the parameter

		if (value != null)
			value = value.trim ();

		// A null value is stored as a null entry, not removed. The result is the previous value,
		// or null if there was none.
		return (String) m_searchCriteria.put (key, value);
	}
	
	/*
	 * Removes an item from the search criteria
	 * @param String the key of the item
	 * @return removed value
	 */
	public String removeItemSearchCriteria (String key)
	{
		// Returns null if the key was not present.
		return (String) m_searchCriteria.remove (key);
	}

	/*
	 * Sets an item in the search criteria
	 * @param String the key of the item
	 * @param Date the timestamp associated with this key
	 * @return previously set value
	 */
	public String setItemSearchCriteria (String key, Date value)
	{
		// The Date is stored as given. The previous value is returned in its String form, or null
		// if there was none.
		Object previous = m_searchCriteria.put (key, value);
		return (previous == null) ? null : previous.toString ();
	}
	  
	/**
	* This method sets search criteria used by the user
	* @param String searchType Type of search
	* @param String bugNo Bug number
	* @param String product_family Product Family
	* @param String product  <code> String</code> value represeting Product Name
	* @param String productName Name of the product
	* @param String platform Platform
	* @param String language <code> String</code> value represeting language
	* @param String release Release
	* @param String releaseName  <code> String</code> value represeting the 
	* release name
	* @param String since  <code> String</code> value represeting starting date
	* @param String until  <code> String</code> value represeting closing date
	* @return void
	* @throws None
	*/

	public void setSearchCriteria (String searchType, String bugNo,
		String product_family, String product, String productName,
		String platform, String language, String release, String releaseName,
		String since, String until)
	{
		// Trim any extra whitespace from each parameter

		if (searchType != null)
			searchType = searchType.trim ();	

		// Every key is written even when its argument is null, so a call replaces all eleven
		// entries. Readers must use these exact literal key names.
		m_searchCriteria.put ("searchType", searchType);
		if (bugNo != null)
			bugNo = bugNo.trim ();

		m_searchCriteria.put ("bugNo", bugNo);
		if (product_family != null)
			product_family = product_family.trim ();

		m_searchCriteria.put ("product_family", product_family);
		if (product != null)
			product = product.trim ();

		m_searchCriteria.put ("product", product);
		if (productName != null)
			productName = productName.trim ();

		m_searchCriteria.put ("productName", productName);
		if (platform != null)
			platform = platform.trim ();

		m_searchCriteria.put ("platform", platform);
		if (language != null)
			language = language.trim ();

		m_searchCriteria.put ("language", language);
		if (release != null)
			release = release.trim ();

		m_searchCriteria.put ("release", release);
		if (releaseName != null)
			releaseName = releaseName.trim ();

		m_searchCriteria.put ("releaseName", releaseName);
		if (since != null)
			since = since.trim ();

		m_searchCriteria.put ("since", since);
		if (until != null)
			until = until.trim ();

		m_searchCriteria.put ("until", until);
	}

	/**
	* This method clears the search criteria map
	*/
	public void clearSearchCriteria ()
	{
		// Clears in place, so a map obtained earlier from getSearchCriteria becomes empty too.
		if (m_searchCriteria != null)
			m_searchCriteria.clear ();
	}
	/*
	* Method to get the handle to the PatchAdvisorObject from the given HTTP 
	* session and if not existing, creates one and hand over to the
	* caller
	*/
	public static PatchAdvisorObject getHandle (HttpSession httpSess)
	{
		// The key is "PATCH_DB_" + "patchAdvisorObject" = "PATCH_DB_patchAdvisorObject". createNew
		// and cleanup build the same key and must stay in step.
		String sessVal = PatchAdvisorUIConstants.S_PATCHPREFIX +
			PatchAdvisorUIConstants.S_PATCHADVISOROBJECT;
		PatchAdvisorObject pao =
			(PatchAdvisorObject) httpSess.getAttribute (sessVal);
		// A new object is created only when none is bound, so repeated calls within one session
		// share one instance.
		if (pao == null)
			pao = createNew (httpSess);

		return pao;
	}

	/*
	* Method to create a new handle to the PatchAdvisorObject if current is to 
	* be discarded
	*/
	public static PatchAdvisorObject createNew (HttpSession httpSess)
	{
		PatchAdvisorObject pao = new PatchAdvisorObject ();	
		String sessVal = PatchAdvisorUIConstants.S_PATCHPREFIX +
			PatchAdvisorUIConstants.S_PATCHADVISOROBJECT;
		// The old instance is unbound before the new one is bound. Anyone still holding the old
		// reference keeps a detached object.
		cleanup (httpSess); // Make sure old set do not exists
		httpSess.setAttribute (sessVal, pao);
		return pao;
	}

	/*
	* Method to clean the existing Patch Advisor Object from the Session
	 */

	public static void cleanup (HttpSession httpSess)
	{
		// Same key as in getHandle and createNew.
		String sessVal = PatchAdvisorUIConstants.S_PATCHPREFIX +
			PatchAdvisorUIConstants.S_PATCHADVISOROBJECT;
		// Make sure old objects to not exists
		httpSess.removeAttribute (sessVal);
	}
	/* Save the lookup patch list in the PatchAdvisorObject instance
	 */
	
	public ArrayList getARULookupPatches ()
	{
		// Returns the live list; it is never null because the setter never stores null.
		return m_ARULookupPatches;
	}

	/**
	 * A null argument empties the current list in place instead of replacing it. A non-null list
	 * is kept by reference, so the caller's later changes show here, and a later null call also
	 * empties that caller's list.
	 */
	public void setARULookupPatches (ArrayList patchData)
	{
		if (patchData == null)
		{
			if (m_ARULookupPatches != null)
				m_ARULookupPatches.clear ();
		}
		else
			m_ARULookupPatches = patchData;
	}
}
