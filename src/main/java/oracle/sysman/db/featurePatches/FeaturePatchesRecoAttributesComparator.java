/*
 * Orders recommendation attributes by the total usage of their impacted features, lowest first,
 * and breaks ties by comparing patch ids as strings.
 */
package oracle.sysman.db.featurePatches;

import java.util.Comparator;

public class FeaturePatchesRecoAttributesComparator implements Comparator {

	public int compare(Object c1, Object c2) {
		int compare = 0;
		try {
			FeaturePatchesRecoAttributes  f1 = (FeaturePatchesRecoAttributes) c1 ;
			FeaturePatchesRecoAttributes f2 = (FeaturePatchesRecoAttributes) c2;
			int usage1 = f1.m_patch_features.getTotalUsage();
			int usage2 = f2.m_patch_features.getTotalUsage();
			if (usage1 > usage2){
				compare = 1;
			}
			else if (usage1 < usage2){
				compare = -1;
			}
			else {
				compare = f1.patch_id.compareTo(f2.patch_id);
			}
		} catch (Exception e) {
			compare = 0;
		}
		return compare;
	}

}
