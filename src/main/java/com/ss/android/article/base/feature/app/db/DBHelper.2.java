package com.ss.android.article.base.feature.app.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.feed.model.huoshan.HuoshanCellRef;
import com.ss.android.article.base.feature.feed.model.huoshan.UgcVideoCellRef;
import com.ss.android.article.base.feature.feed.model.ugc.PostCell;
import com.ss.android.article.base.feature.feed.model.ugc.RecommendUserCardRef;
import com.ss.android.article.base.feature.feed.model.ugc.TTPost;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.search.hot.HotSearchCell;
import com.ss.android.model.ItemType;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class DBHelper extends DBHelperBase {

	private long mLastReportDBTime = 0;

	private void insertArticleList(final List<CellRef> list, final String category, final boolean dropDisliked, boolean[] filtered){
		Cursor cursor = null;
		try {
			boolean isAllCategory = "__all__".equals(category);
			boolean emptyCategory = StringUtils.isEmpty(category);
			String[] select_columns = new String[]{"user_repin", "user_digg", "user_bury", "digg_count", "bury_count", "user_repin_time", "read_timestamp", "max_behot_time", "user_dislike", "ban_comment", "web_type_loadtime", "web_tc_loadtime", "item_version", "ext_json"};
			// These argument arrays are reused for every row. Only the per-article slots are
			// overwritten, and catArgs[2] stays "0" to match cell_type 0.
			String[] selectAdArgs = new String[]{"0", "0", "0"};
			String[] art_select_argv = new String[]{"0", "0"};
			String[] catArgs = new String[]{"0", category, "0"};
			String[] cv_select_columns = new String[]{"group_id", "item_id", "aggr_type", "image_detail", "thumb_image"};
			for(Iterator<CellRef> it = list.iterator();it.hasNext();)
			{
				CellRef cellRef = it.next();
				Article article = cellRef.article;
				// Only plain article cells (cellType 0 with an article) are merged with the
				// database. Other cells pass through untouched.
				if(cellRef.cellType != 0 || article == null)
					continue;
				// The repin flag is reset so that a row missing from the database reads as not
				// repinned.
				article.mUserRepin = false;
				article.mStatsTimestamp = System.currentTimeMillis();
				catArgs[0] = article.getItemKey();
				selectAdArgs[0] = String.valueOf(article.mGroupId);
				art_select_argv[0] = String.valueOf(article.mGroupId);
				selectAdArgs[1] = String.valueOf(article.mItemId);
				art_select_argv[1] = String.valueOf(article.mItemId);
				selectAdArgs[2] = String.valueOf(article.artAdId);
				cursor = mDb.query("v31_article", select_columns, "item_id =?  AND group_item_id = ?  AND art_ad_id =? ", selectAdArgs, null, null, null, "1");
				long maxBehotTime = 0;
				boolean reset = false;
				boolean hasData = false;
				try {
					if(cursor.moveToNext())
					{
						hasData = true;
						article.mReadTimestamp = cursor.getLong(6);
						String extJson = cursor.getString(13);
						if(!StringUtils.isEmpty(extJson))
						{
							try {
								JSONObject impressionJson = new JSONObject(extJson);
								
								article.mImpressionTimestamp = impressionJson.optLong("impression_timestamp");
							} catch (JSONException e) {
								
							}
							
							// an ad that was already read or shown is dropped from the list
							boolean isAd = article.adId > 0;
							boolean isRead = (article.mReadTimestamp > 0) || (article.mImpressionTimestamp > 0);
							if(isAd && isRead)
							{
								// filtered[0] tells the caller that at least one cell was removed
								// from the list.
								if(filtered!= null && filtered.length > 0)
									filtered[0] = true;
								it.remove();
								continue;
							}
						}
						
						article.mUserRepin = cursor.getInt(0) > 0;
						if(cursor.getInt(1) > 0)
							article.mUserDigg = true;
						if(cursor.getInt(2) > 0)
							article.mUserBury = true;
						int diggCount = cursor.getInt(3);
						int buryCount = cursor.getInt(4);
						// Stored counts only ever raise the incoming ones, never lower them.
						if(diggCount > article.mDiggCount)
							article.mDiggCount = diggCount;
						if(buryCount > article.mBuryCount)
							article.mBuryCount = buryCount;
						article.mUserRepinTime = cursor.getLong(5);
						maxBehotTime = cursor.getLong(7);
						article.mUserDislike = cursor.getInt(8) > 0;
						if(cursor.getInt(9) > 0)
							article.mBanComment = true;
						article.updateTime = cursor.getLong(10);
						article.downloadOffset = cursor.getLong(11);
						// When checkItemVersion returns true for the stored item_version and the
						// row is marked read or disliked, both flags are cleared on the object and
						// in the row.
						if(article.checkItemVersion(cursor.getLong(12)) && (article.mUserDislike || article.mReadTimestamp > 0))
							reset = true;
					}
				}
				finally {
					safeCloseCursor(cursor);
				}
				
				if(hasData)
				{
					ContentValues values = encapsulateArticle(article, true, isAllCategory);
					if(maxBehotTime > article.mBehotTime)
						values.put("max_behot_time", maxBehotTime);
					if(reset)
					{
						article.mReadTimestamp = 0;
						article.mUserDislike = false;
						values.put("read_timestamp", 0L);
						values.put("user_dislike", 0);
					}
					mDb.update("v31_article", values, "item_id =?  AND group_item_id = ?  AND art_ad_id =? ", selectAdArgs);
				} else
				{
					ContentValues values = encapsulateArticle(article, false, isAllCategory);
					if(maxBehotTime > article.mBehotTime)
						values.put("max_behot_time", maxBehotTime);
					mDb.insert("v31_article", null, values);
				}
				if(!emptyCategory)
				{
					ContentValues vals = new ContentValues();
					vals.put("cate_behot_time", cellRef.behotTime);
					vals.put("cate_cursor", cellRef.cursor);
					vals.put("cell_type", 0);
					vals.put("cell_data", cellRef.jsonData);
					vals.put("ad_id", cellRef.getAdId());
					// The category row is updated first, and it is inserted only when no row with
					// this cell id, category and cell type 0 exists.
					int num = mDb.update("v30_category_list", vals, "cell_id =?  AND category =?  AND cell_type =?", catArgs);
					if(num <= 0)
					{
						vals.put("category", category);
						vals.put("cell_id", article.getItemKey());
						mDb.insert("v30_category_list", null, vals);
					}
				}
				// Disliked cells are removed only after their rows are saved, so the database
				// still records them.
				if(dropDisliked){
					if(article.mUserDislike){
						it.remove();
						continue;
					}
				}
				cursor = mDb.query("v30_detail", cv_select_columns, "group_id =?  AND item_id = ?", art_select_argv, null, null, null, "1");
				if(cursor.moveToNext())
					article.skipDetail = true;
				safeCloseCursor(cursor);
			}
		} catch (Exception e) {
			Logger.w("DBHelper", "insert article list exception: " + e);
			onException(e);
		} finally {

			safeCloseCursor(cursor);

		}

	}
	
	/**
	 * The category argument is only checked here and is not passed on to saveCategoryOther.
	 */
	private void insertOtherList(final List<CellRef> refs, final String category)
	{
		if(refs == null || refs.isEmpty() || StringUtils.isEmpty(category))
			return;
		for(CellRef ref : refs)
        {
            saveCategoryOther(ref);
        }
	}
	
	private static void onException(Throwable e)
	  {
	    if (Logger.debug())
	      Logger.throwException(e);
	    else
	      android.arch.a.a.c.a(e);
	  }
	
	/**
	 * Returns an empty list when the database is closed, the category is empty, or the item type
	 * is not ARTICLE, ESSAY or TOPIC. ESSAY rows build no cell and are skipped.
	 */
	private List<CellRef> queryCategory(String category, long inner_behot_time, long inner_cursor, int inner_limit, ItemType itemType)
	{

		Object array_list = new ArrayList();
		if(!isDbOpen() || StringUtils.isEmpty(category))
			return ((List) (array_list));
		Cursor cursor = null;
		String sql;
		if(itemType == ItemType.ARTICLE)
		{
			sql = queryArticleCategorySql;
		} else
		if(itemType == ItemType.ESSAY)
		{
			sql = queryEssayCategorySql;
		} else
		if(itemType == ItemType.TOPIC)
		{
			sql = queryPostCategorySql;
		} else
		{
			return ((List) (array_list));
		}
		
		CellRef ref;
       
        try
        {
        	// The raw SQL expects exactly four arguments in this order: category, behot upper
        	// bound, cursor, limit. The limit defaults to 100.
        	String[] selection_args = new String[4];
			selection_args[0] = category;
			// without a given behot time the upper bound is 2^40
			if(inner_behot_time > 0)
				selection_args[1] = String.valueOf(inner_behot_time);
			else
				selection_args[1] = "1099511627776";
			selection_args[2] = "0";
			if(inner_cursor > 0)
				selection_args[2] = String.valueOf(inner_cursor);
			selection_args[3] = "100";
			if(inner_limit > 0)
				selection_args[3] = String.valueOf(inner_limit);
			
			cursor = mDb.rawQuery(sql, selection_args);
			for(int cursor_index = cursor.getColumnIndex("cate_cursor");cursor.moveToNext();) {
				ref = null;
				if(itemType == ItemType.ARTICLE)
				{
					Article article = extractArticle(cursor);
					ref = new CellRef(category, article.mBehotTime, article);
					// the category columns follow the article columns
					int column_index = ALL_COLUMNS.length;
					ref.behotTime = cursor.getLong(column_index);
					column_index++;
					ref.jsonData = cursor.getString(column_index);
					if(!StringUtils.isEmpty(ref.jsonData))
					{
						JSONObject extraJson = new JSONObject(ref.jsonData);
						
						if(filterOldAd(cursor, extraJson))
							continue;
						
						CellRef.extractCellData(ref, extraJson, false);
					}
				} else if(itemType == ItemType.TOPIC)
				{
					TTPost post = extractPost(cursor);
					ref = new PostCell(category, post.mBehotTime, post);
					ref.behotTime = android.arch.a.a.c.a(cursor, "cate_behot_time", 0L);
					ref.jsonData = android.arch.a.a.c.a(cursor, "cell_data");
					if(!StringUtils.isEmpty(ref.jsonData))
						CellRef.extractCellData(ref, new JSONObject(ref.jsonData), false);
				}
				if(ref != null)
				{
					// The column index is -1 when the query has no cate_cursor column, and then
					// the cursor field is left unset.
					if(cursor_index >= 0)
						ref.cursor = cursor.getLong(cursor_index);
					((List) (array_list)).add(ref);
				}
	        	
	        }
			
			// The cursor is nulled after closing so that the finally block does not close it a
			// second time.
			cursor.close();
			cursor = null;
        }
        catch(Exception e)
        {
            Logger.w("DBHelper", "querycategory exception " + e);
            onException(e);
        }
        finally
        {
            
            safeCloseCursor(cursor);
        }
       
		return ((List) (array_list));
	}
	
	private List<CellRef> queryCategoryOther(String category, long inner_behot_time, long last_refresh_time, int inner_limit)
	{
		List<CellRef> list;
		Cursor cursor;
		list = new ArrayList<CellRef>();
		cursor = null;
		
		if(inner_behot_time <= 0)
            inner_behot_time = 1099511627776L;
		// The default above makes inner_behot_time always positive, so this only returns empty
		// when the upper bound is not above last_refresh_time.
		if(StringUtils.isEmpty(category) || inner_behot_time > 0 && inner_behot_time <= last_refresh_time)
			return list;
		
		try {
			if(isDbOpen()){
				String[] select_columns = {"cate_behot_time", "cell_type", "cell_id", "cell_data"};
				// This matches rows with last_refresh_time <= cate_behot_time <= inner_behot_time,
				// newest first.
				String selection = "category=? AND cell_type IN (" + CellRef.sOtherPersistentTypeStr + ") " +" AND cate_behot_time <= ? "+ " AND cate_behot_time >= ? ";
				String[] selection_args = new String[]{category, String.valueOf(inner_behot_time), String.valueOf(last_refresh_time)};
				String limit = "100";
				if(inner_limit > 0)
					limit = String.valueOf(inner_limit);
				 
				cursor = mDb.query("v30_category_list", select_columns, selection, selection_args, null, null, "cate_behot_time DESC", limit);
				while(cursor.moveToNext()){
					long cate_behot_time = cursor.getLong(0);
					int cell_type = cursor.getInt(1);
					if (CellRef.isOtherPersistentType(cell_type) && !StringUtils.isEmpty(cursor.getString(2))) {
						String cell_data = cursor.getString(3);
						if (!StringUtils.isEmpty(cell_data)) {
							CellRef cellRef;
							// Cell types 48, 49, 50 and 78 get their own subclasses, and every
							// other type gets a plain CellRef.
							if (cell_type == 48)
								cellRef = new HuoshanCellRef(cell_type, category, cate_behot_time);
							else if (cell_type == 49)
								cellRef = new UgcVideoCellRef(cell_type, category, cate_behot_time);
							else if (cell_type == 50)
								cellRef = new RecommendUserCardRef(cell_type, category, cate_behot_time);
							else if (cell_type == 78)
								cellRef = new HotSearchCell(cell_type, category, cate_behot_time);
							else
								cellRef = new CellRef(cell_type, category, cate_behot_time);
							
							cellRef.jsonData = cell_data;
							// Malformed cell_data throws here and ends the whole query, returning
							// only the earlier rows.
							JSONObject extraJson = new JSONObject(cellRef.jsonData);
							
							if(filterOldAd(cursor, extraJson))
								continue;
							
							// A cell is kept only when extractOtherFromDb accepts it. Type 78
							// skips extractCellData.
							if(CellRef.extractOtherFromDb(cellRef, extraJson)){
								if(cell_type != 78)
									CellRef.extractCellData(cellRef, extraJson, false);
								list.add(cellRef);
							}
							
						}
					}
				}
				
				cursor.close();
				cursor = null;
			}
		} catch (Exception e) {
			Logger.w("DBHelper", "query embeded cell exception: " + e);
			onException(e);
		}finally{
			safeCloseCursor(cursor);
		}
		return list;
	}
	
	/**
	 * This only ever sets skipDetail to true and never clears it. The early return skips the
	 * finally block.
	 */
	private synchronized void queryContentLoadStatus(List<CellRef> refs){
		Cursor cursor = null;
		if ((refs == null) || (refs.isEmpty()) || ((!isDbOpen())))
		{
			return;
		}
		String[] art_select_argv = new String[2];
		art_select_argv[0] = "0";
		art_select_argv[1] = "0";
		String[] cv_select_columns = { "group_id" };
		try {
			for(Iterator iterator = refs.iterator();iterator.hasNext();)
			{
				CellRef cellRef = (CellRef)iterator.next();
				Article article = cellRef.article;
				if(cellRef.cellType != 0 || article == null)
					continue;
				art_select_argv[0] = String.valueOf(article.mGroupId);
				art_select_argv[1] = String.valueOf(article.mItemId);
				cursor = mDb.query("v30_detail", cv_select_columns, "group_id =?  AND item_id = ?", art_select_argv, null, null, null, "1");
				if(cursor.moveToNext())
					article.skipDetail = true;
				cursor.close();
				cursor = null;
			}
		} catch (Exception e) {
			Logger.w("DBHelper", "query content load status exception: " + e);
			onException(e);
		}
		finally
		{
			safeCloseCursorAndEndTX(cursor, mDb);
		}
	}

	private void reportDBBasicInfo()
	{
		// Reporting runs at most once every 7,200,000 ms, which is two hours.
		if(System.currentTimeMillis() - mLastReportDBTime < 7200000L || !isDbOpen())
			return;
		// The timestamp is set before gathering, so a failed gathering still waits the full
		// interval.
		mLastReportDBTime = System.currentTimeMillis();
		JSONObject dbBasicInfo = new JSONObject();
		JSONObject tableInfo = new JSONObject();
		Cursor cursor = null;
		int dbSizeMB = 0;
		try {

			cursor = mDb.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
			dbBasicInfo.put("db_path", mDb.getPath());
			dbBasicInfo.put("db_max_size", mDb.getMaximumSize());
			dbBasicInfo.put("db_page_size", mDb.getPageSize());
			dbBasicInfo.put("db_version", mDb.getVersion());

			long dbSize = 0;
			File file = new File(mDb.getPath());
			if (file.exists()) {
				dbSize = file.length();
				dbBasicInfo.put("db_size", dbSize);
				dbSizeMB = (int) (dbSize / 1024 / 1024);
			}
			// The size of the rollback journal is recorded only when that file exists beside the
			// database.
			file = new File(mDb.getPath() + "-journal");
			if (file.exists()) {
				dbBasicInfo.put("db_journal_size", file.length());
			}

			List<String> tableList = new ArrayList<>();
			if (cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					tableList.add(cursor.getString(0));
					cursor.moveToNext();
				}
			}
			cursor.close();
			dbBasicInfo.put("db_table_count", tableList.size());

			// row count of every table
			for (String tableName : tableList) {
				// Table names come from sqlite_master and are concatenated into the SQL. Each
				// count is stored as a string.
				cursor = mDb.rawQuery("SELECT count(*) FROM " + tableName, null);
				if (cursor.moveToFirst()) {
					while (!cursor.isAfterLast()) {
						tableInfo.put(tableName, cursor.getString(0));
						cursor.moveToNext();
					}
				}
				cursor.close();
				cursor = null;
			}
		} catch(JSONException e) {
		} catch (Throwable e) {
			try {
				dbBasicInfo.put("db_gather_exception", e.toString());
			} catch(Throwable ignored) {
			}
			onException(e);
		} finally {

			safeCloseCursor(cursor);

		}
		if (Logger.debug()) {
			Logger.d("DBHelper", "DB Basic Info: " + dbBasicInfo + "\nDB Table Info: " + tableInfo);
		}
		// Only the truncated megabyte size and the per-table counts are reported. For example,
		// 5,767,168 bytes becomes 5. dbBasicInfo only reaches the debug log.
		MonitorReporter.reportEvent("new_db_size", dbSizeMB, tableInfo);
	}
	
    public interface StringListCallback {

        void onResult(List<String> strings);

    }
    
    /**
     * The one-argument form always passes false.
     */
    private void saveCategoryOther(CellRef cellRef) {
        saveCategoryOther(cellRef, false);
    }
}
