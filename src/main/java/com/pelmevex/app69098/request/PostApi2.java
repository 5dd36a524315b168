/*
 * Builds the parameter bodies for post, side, topic, reply, feed, recommendation and notification
 * calls and passes each one to the inherited request method with an ApiPath constant and the
 * caller's typed callback. Each public method either fills a fresh fastjson JSONObject with the
 * server's key names or delegates to a sibling that does, fixing some values on the way. None of
 * the methods returns data. Whatever the server answers reaches the caller only through the
 * TypedResultCallback. The class declares no fields of its own, so this code carries nothing set
 * by one call into the next.
 */
package com.pelmevex.app69098.request;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.base.BaseHttpRequest;
import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.util.StringUtils;
import com.wangjing.dbhelper.model.PublishVideoEntity;

public class PostApi2<T> extends BaseHttpRequest<T> {
	/**
	 * Sends an empty parameter object rather than null, so the LOAD_ALL call carries no page,
	 * filter or id.
	 */
	public void loadAll(TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		request(ApiPath.LOAD_ALL, params, callback);
	}

	public void searchPage(int page, String keyword, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		// The catch only prints the stack trace and falls through, so request is still called with
		// whichever keys were put before the failure; the same pattern repeats in most methods
		// below.
		try {
			params.put("page", page);
			params.put("keyword", keyword);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.SEARCH_PAGE, params, callback);
	}

	public void loadPage(int page, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("page", page);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.LOAD_PAGE, params, callback);
	}

	public void loadByPageAndId(int page, int id, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("page", page);
			params.put("id", id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.LOAD_BY_PAGE_AND_ID, params, callback);
	}

	/**
	 * This feed uses its own key names: the page goes under care_page and the id under last_id,
	 * not the plain page and id keys that loadByPageAndId uses.
	 */
	public void loadCareFeed(int page, int id, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("care_page", page);
			params.put("last_id", id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.CARE_FEED, params, callback);
	}

	public void loadFeedPage(int page, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("page", page);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.FEED_PAGE, params, callback);
	}

	public void loadByType(int page, int type, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("page", page);
			params.put("type", type);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.LOAD_BY_TYPE, params, callback);
	}

	public void loadNearbySide(int distance, int page, String lat,
                               String lng, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
        // Latitude and longitude are sent as the caller's strings, unparsed and unchecked; the
        // argument order here is lat then lng, but it is lng then lat in loadNearby.
        try {
            params.put("side_id", distance);
            params.put("page", page);
            params.put("latitude", lat);
            params.put("longitude", lng);
        } catch (Exception e) {
            e.printStackTrace();
        }
		request(ApiPath.NEARBY_SIDE, params, callback);
	}

	public void loadTypedPage(int type, int page, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("page", type);
			params.put("type", page);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.TYPED_PAGE, params, callback);
	}

	public void submitTopic(int page, String content, String name, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("page", page);
			params.put("topic_id", content);
			params.put("topic_name", name);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.TOPIC_WITH_NAME, params, callback);
	}

	public void loadTopicForAndroid(int page, String topicId, int type, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("page", page);
			params.put("topic_id", topicId);
			// is_android is always 1 here, which sets this body apart from the other topic
			// requests.
			params.put("is_android", 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.TOPIC_FOR_ANDROID, params, callback);
	}

	/**
	 * load comments
     */
	public void loadReplies(int type, String id, int replyId, String ab,
                            TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("page", type);
			params.put("id", id);
            params.put("reply_id", replyId);
            // Both cursor and prepare are fixed at 0 here. loadRepliesPrepared reaches the same
            // REPLIES path with caller-supplied values for them and no page key, and
            // loadReplyThread sends only id and reply_id.
            params.put("cursor", 0);
            params.put("prepare", 0);
            params.put("scenario", ab);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.REPLIES, params, callback);
	}

	/**
	 * Uses the same REPLIES path as loadReplies, but the third and fourth arguments become cursor
	 * and prepare, and no page key is sent.
	 */
	public void loadRepliesPrepared(int type, int id, int replyId, int replyID,
                            String ab, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("id", type);
			params.put("reply_id", id);
            params.put("cursor", replyId);
            params.put("prepare", replyID);
            params.put("scenario", ab);
		} catch (Exception e) {
			e.printStackTrace();
		}
        request(ApiPath.REPLIES, params, callback);
	}

	/**
	 * Shortcut for loadSideReplyPage with reply_id fixed at 0; the other three arguments pass
	 * through in the same positions.
	 */
	public void loadSideReplies(String page, int type, int id, TypedResultCallback<T> callback) {
        loadSideReplyPage(page, type, id, 0, callback);
	}

    public void loadSideReplyPage(String page, int type, int id, int replyId, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("side_id", page);
            params.put("page", type);
            params.put("cursor", id);
			params.put("reply_id", replyId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.SIDE_REPLIES, params, callback);
    }

	/**
	 * The smallest REPLIES body: only id and reply_id, without the cursor, prepare, scenario or
	 * page keys that loadReplies sends.
	 */
	public void loadReplyThread(int page, int replyId, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("id", page);
			params.put("reply_id", replyId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.REPLIES, params, callback);
	}

	public void loadNextPage(int page, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("page", page);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.NEXT_PAGE, params, callback);
	}

	/**
	 * Publishes a post with its content, address, attachments and mentioned user ids, plus two
	 * separate coordinate pairs, longitude/latitude and lat/lng, both put as given. Several
	 * arguments are renamed for the server: packageId goes under module_from, app under device and
	 * channel under product_code, the same device keys that submitComment uses.
	 */
	public void publishPost(String content, String longitude, String latitude, String address,
                            JSONArray attaches, PublishVideoEntity video, int[] atUid, int packageId,
                            String lat, String lng, String mac,
                            String app, String net, String channel,
                            TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("content", content);
			params.put("longitude", longitude);
			params.put("latitude", latitude);
			params.put("address", address);
			// attaches and at_uid are put as objects rather than strings, so fastjson serializes
			// them as nested JSON arrays.
			params.put("attaches", attaches);
			params.put("module_from", packageId);
			params.put("at_uid", atUid);
            // A video whose URL StringUtils.isEmpty reports as empty is replaced by null, and a
            // null video also ends up as null through the else branch. Only a video with a
            // non-empty URL is put as the entity. For example, an entity with an empty URL and an
            // absent entity both give video = null.
            if (video != null && StringUtils.isEmpty(video.getUrl())) {
                params.put("video", null);
            } else {
                params.put("video", video);
            }
			params.put("lat", lat);
			params.put("lng", lng);
			params.put("mac", mac);
			params.put("device", app);
			params.put("net", net);
			params.put("product_code", channel);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.PUBLISH_POST, params, callback);
	}

	/**
	 * Non-forcing variant of updateSidePosition: force is sent as 0.
	 */
	public void loadSidePosition(String sideId, int position, TypedResultCallback<T> callback) {
        updateSidePosition(sideId, false, position, callback);
	}

    public void updateSidePosition(String sideId, boolean state, int position, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("side_id", sideId);
            // The boolean goes out as an integer flag, 1 for true and 0 for false, not as a JSON
            // boolean.
            params.put("force", state ? 1 : 0);
            params.put("position", position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.SIDE_POSITION, params, callback);
    }

	public void loadSide(String sideId, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("side_id", sideId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.SIDE, params, callback);
	}

	public void loadTopicPage(String page, String id, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("topic_id", page);
			params.put("page", id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.TOPIC_PAGE, params, callback);
	}

	public void loadSidePage(String sideId, String page, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("side_id", sideId);
			params.put("page", page);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.SIDE_PAGE, params, callback);
	}

	/**
	 * 我的话题
	 */
	public void getMyTopicList(int page, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		// No try/catch here: fastjson's put declares no checked exception, so the wrappers in the
		// other methods are not needed for the code to compile.
		params.put("page", page);
		request(ApiPath.MY_TOPIC_LIST, params, callback);
	}

	public void loadHotPage(int page, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("page", page);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.HOT_PAGE, params, callback);
	}

	public void searchByKeyword(String keyword, int page, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("page", page);
			params.put("keyword", keyword);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.SEARCH_KEYWORD, params, callback);
	}

	/**
	 * Takes the side id as an int, while loadSide sends a string under the same side_id key to the
	 * SIDE path.
	 */
	public void loadSideById(int side_id, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("side_id", side_id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.SIDE_BY_ID, params, callback);
	}

    public void loadTopic(String topic_id, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("topic_id", topic_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.TOPIC, params, callback);
    }

    /**
     * Posts a comment on a side. The device fields use the same renames as publishPost, with app
     * under device and channel under product_code, and at_uid holds the int array as given.
     */
    public void submitComment(int sideId, int replyId, String content, int position, String lat,
                              String lng, String mac, String app, String net, String channel, int[] atUid,
                              TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("side_id", sideId);
            params.put("reply_id", replyId);
            params.put("content", content);
            params.put("position", position);
            params.put("lat", lat);
            params.put("lng", lng);
            params.put("mac", mac);
            params.put("device", app);
            params.put("net", net);
            params.put("product_code", channel);
            params.put("at_uid", atUid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.SUBMIT_COMMENT, params, callback);
    }

	public void loadById(int id, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("id", id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.LOAD_BY_ID, params, callback);
	}

	/**
	 * last_updated_at carries the long timestamp unchanged. loadRecommendedUpdates calls the same
	 * RECOMMENDED path with the same keys except gender.
	 */
	public void loadRecommended(int page, int gender, int is_recommend, long timeNewStamp, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("page", page);
			params.put("gender", gender);
			params.put("is_recommend", is_recommend);
			params.put("last_updated_at", timeNewStamp);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.RECOMMENDED, params, callback);
	}

    public void loadRecommendedUpdates(int page, int is_recommend, long timeNewStamp, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
            params.put("is_recommend", is_recommend);
            params.put("last_updated_at", timeNewStamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.RECOMMENDED, params, callback);
    }

	/**
	 * Like loadAll, this sends an empty parameter object.
	 */
	public void loadHome(TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		request(ApiPath.HOME, params, callback);
	}

	public void loadUserPosts(int uid, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("uid", uid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.USER_POSTS, params, callback);
	}

	/**
	 * Sends the user id and the notification text id; the key is spelled notifytext_id with no
	 * separator.
	 */
	public void markNotifyRead(int uid, int notifyTextId, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("uid", uid);
			params.put("notifytext_id", notifyTextId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.NOTIFY_READ, params, callback);
	}

	/**
	 * The arguments come in as lng then lat and are put under longitude and latitude as strings.
	 */
	public void loadNearby(String lng, String lat, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("longitude", lng);
			params.put("latitude", lat);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.NEARBY, params, callback);
	}

	/**
	 * Sends both a page number and the caller's last user id under last_user_id.
	 */
	public void loadUsersPage(int page, int lastId, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("page", page);
			params.put("last_user_id", lastId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.USERS_PAGE, params, callback);
	}

	public void loadLatestPage(int page, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("page", page);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.LATEST_PAGE, params, callback);
	}

    /**
     * The first argument goes out as user_id, with type, times and position sent as given.
     */
    public void recordAction(int id, int type, int times, int position, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", id);
            params.put("type", type);
            params.put("times", times);
            params.put("position", position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.RECORD_ACTION, params, callback);
    }

    /**
     * Pages by type, sending both a page number and a cursor value in one body.
     */
    public void loadTypeCursor(int type, int page, int cursor, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
            params.put("page", page);
            params.put("cursor", cursor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.TYPE_CURSOR, params, callback);
    }
}
