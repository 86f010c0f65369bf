/*
 * Holds the page path strings under database/dbdn for the delete-node page, its review page and
 * the node selection popup.
 */
package oracle.sysman.db.dn.ui;

public class DeleteNodePageNames {
		//Page names
		public static final String DELETE_NODE_PAGE = "database/dbdn/DeleteNode";
		public static final String DELETE_NODE_REVIEW = "database/dbdn/DeleteNodeReview";
		public static final String SELECT_NODES_POPUP = "database/dbdn/SelectNodes";
}
