/*
 * Shows one community post with its author, text, pictures, like, follow and report controls, and
 * a paged comment list, plus a bottom panel that lists every reply to one comment. initLocalData
 * starts the detail, comment-count and comment-list requests through Action.INSTANCE. Their
 * listeners write the results into shared fields (comments, replies, the page counters and the
 * cached dynamicDetail) and then refresh the adapters. Taps arrive in click or in the comment
 * adapter's child listener, which first records commentId and selectedPosition; the like, reply
 * and reply-panel operations all read those two fields. A soft-keyboard listener shows the input
 * bar above the keyboard and keeps a draft for each target, and commentMode decides whether
 * tv_send posts a new comment or a reply.
 */
package com.yp.velbevo.community.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.yp.lib_common.R;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.velbevo.Class.bean.AllReplyListBean;
import com.yp.velbevo.Class.bean.CommentLikeBean;
import com.yp.velbevo.Class.bean.CourseDetailCommentListBean;
import com.yp.velbevo.Class.bean.FocusBean;
import com.yp.velbevo.Class.bean.ReplyCacheBean;
import com.yp.velbevo.Class.bean.SendCommentBean;
import com.yp.velbevo.Class.bean.SendReplyBean;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.base.User;
import com.yp.velbevo.community.bean.ReportBean;
import com.yp.velbevo.community.bean.UpdatesBean;
import com.yp.velbevo.contest.bean.ClockInClaimPrizeBean;
import com.yp.velbevo.databinding.ActivityUpdatesDetailBinding;
import com.yp.velbevo.login.bean.UserInfoBean;
import com.yp.velbevo.my.activity.HomePageActivity;
import com.yp.velbevo.view.ShowAllSpan;

import app.community.adapter.ClockInPrizeAdapter;
import app.community.adapter.PictureGridAdapter;
import com.yp.velbevo.Class.adapter.CourseDetailCommentListAdapter;
import com.yp.velbevo.Class.adapter.CourseDetailBottomMoreReplyListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

/**
 * Views are reached through the inherited binding field, which is built from loadViewLayout; the
 * supertype also declares click, initLocalData and initListener, which this class overrides, and
 * supplies showLoading and hideLoading.
 */
public class UpdatesDetailActivity extends BaseViewBindingActivity<ActivityUpdatesDetailBinding> {

    /**
     * Post id read from the intent extra "to_updates_detail_id"; it is sent as id, relId or
     * dynamicId in every post-level request.
     */
    private String updatesId;
    /**
     * Stays null until the detail response is bound. The like, follow and report success handlers
     * change it only when it is non-null, and click reads the current state snapshots from it.
     */
    private UpdatesBean.DynamicDetailDTO dynamicDetail;
    /**
     * commonId of the reason picked in the report dialog. It is reset to "" each time the dialog
     * opens, and submitting is refused while it is empty.
     */
    private String reportType;
    /**
     * Author id of the post; used as the follow target and as the extra handed to
     * HomePageActivity.
     */
    private String userId;
    /**
     * Snapshot of isFollow, copied from dynamicDetail just before followUser; the callbacks use it
     * to pick the toast and the flipped value.
     */
    private int followState;
    /**
     * Snapshot of isPraise taken in click before likeDynamic, used the same way as followState.
     */
    private int praiseState;
    /**
     * Snapshot of isReport; 1 makes the report dialog read-only and turns its submit into a query
     * for the existing report.
     */
    private int reportState;
    /**
     * Like state last drawn in the reply panel, written by updateCommentLikeView.
     */
    private int likeState;
    /**
     * Id of the comment the user last touched in the list. likeComment, loadReplies and sendReply
     * send it, and it is the key for reply drafts.
     */
    private String commentId;
    /**
     * The same list instance is handed to commentAdapter, so the list on screen changes by
     * mutating this list and then calling notifyDataSetChanged.
     */
    private List<CourseDetailCommentListBean.RowsDTO> comments;

    /**
     * 1-based page of the reply panel; it is reset to 1 whenever the panel opens.
     */
    private int replyPageNo = 1;
    /**
     * Page count reported by the last successful reply response; load-more stops advancing once
     * replyPageNo reaches it.
     */
    private int replyTotalPage;
    /**
     * Shared with replyAdapter in the same way as comments.
     */
    private List<AllReplyListBean.RowsDTO> replies;
    /**
     * Adapter for the reply panel; loadReplies calls notifyDataSetChanged on it after every
     * successful response.
     */
    private CourseDetailBottomMoreReplyListAdapter replyAdapter;

    /**
     * Set from the count request and raised by one locally after each successful sendComment.
     */
    private int commentTotal;
    /**
     * Starts at 0, before either input entry point is tapped; in that state tv_send sends nothing.
     */
    private int commentMode; // 1=评论作品, 2=回复评论
    /**
     * 1-based page of the comment list; onError and onFail step it back so a failed load-more is
     * retried on the same page.
     */
    private int commentPageNo = 1;
    /**
     * Page count from the last comment response; the load-more listener compares commentPageNo
     * against it.
     */
    private int commentTotalPage;
    /**
     * Sent as queryType. Only sort 1 gets the last-page de-duplication in loadComments.
     */
    private int commentSortType = 1; // 1=最热, 2=最新
    /**
     * Index into comments of the row whose child was tapped; likeComment and addReplyLocally both
     * read the row at this index.
     */
    private int selectedPosition;

    /**
     * Built in initCommentAdapter over the comments list; its child-click listener is where
     * commentId and selectedPosition are set.
     */
    private CourseDetailCommentListAdapter commentAdapter;
    /**
     * Keyboard height in pixels while the keyboard is shown and 0 while it is hidden; it becomes
     * the bottom margin of llCommentSend.
     */
    private int inputBottomMargin;
    /**
     * One draft per commentId for replies. It lives only as long as this activity instance.
     */
    private List<ReplyCacheBean> replyCache;
    /**
     * Login info parsed at the end of initLocalData, compared with the author id so that follow
     * and report are hidden on the user's own post.
     */
    private UserInfoBean userInfo;
    /**
     * Kept as a field so that the keyboard listener can ignore keyboard changes while the dialog
     * is showing.
     */
    private AlertDialog reportDialog;
    /**
     * Whether the reason card in the report dialog is open. Choosing a reason closes it, and so
     * does opening the dialog.
     */
    private boolean reportListExpanded;

    /**
     * Sends a FocusBean whose flag is "0" when followState is 1 and "1" otherwise. On success it
     * flips dynamicDetail.isFollow and swaps tvFocus and tvUnfocus; on failure it only shows a
     * toast. click sets followState from dynamicDetail before calling this.
     */
    private void followUser() {
        FocusBean focusBean = new FocusBean();
        focusBean.setUserId(userId);

        if (followState == 1) {
            focusBean.setFlag("0");
        } else {
            focusBean.setFlag("1");
        }

        // The bean is posted as a JSON body; the response is typed only as ServerModel because
        // just the outcome is used.
        String serialize = GsonUtils.toJson(focusBean);
        Action.INSTANCE.post(this, Urls.FOCUS, new TypeToken<ServerModel>() {
        }.getType(), serialize, new OnResponseListener() {
            @Override
            public void onError(ServerModel error) {
                if (followState == 1) {
                    ToastUtils.showShort(getResources().getString(R.string.my_focus_cancel_fail));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.my_focus_follow_fail));
                }
            }

            @Override
            public void onFail() {
                if (followState == 1) {
                    ToastUtils.showShort(getResources().getString(R.string.my_focus_cancel_fail));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.my_focus_follow_fail));
                }
            }

            @Override
            public void onSuccess(ServerModel t) {
                if (dynamicDetail != null) {
                    // The new value is computed from the snapshot, not from the old field.
                    // Example: followState 1 gives isFollow 0, which shows tvUnfocus and hides
                    // tvFocus.
                    dynamicDetail.setIsFollow(followState == 1 ? 0 : 1);
                    binding.itemUpdatesDetailContent.tvFocus.setVisibility(dynamicDetail.getIsFollow() == 1 ? View.VISIBLE : View.GONE);
                    binding.itemUpdatesDetailContent.tvUnfocus.setVisibility(dynamicDetail.getIsFollow() == 0 ? View.VISIBLE : View.GONE);
                }

                // The toast is chosen from the state before the request, so following someone
                // shows the "follow success" text.
                if (followState == 1) {
                    ToastUtils.showShort(getResources().getString(R.string.my_focus_cancel_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.my_focus_follow_success));
                }
            }
        });
    }

    /**
     * commentState is the row's current isUserPraise; sourceType is 1 for a tap on the list row
     * and 2 for a tap in the reply panel. Both commentId and selectedPosition must already point
     * at the same row, as the adapter listener sets them.
     */
    private void likeComment(int commentState, int sourceType) {
        // The loading overlay is taken down in every callback branch below.
        showLoading();
        CommentLikeBean commentLikeBean = new CommentLikeBean();
        commentLikeBean.setCommentId(commentId);
        // The flag withdraws the like when the row is already liked (state 1) and adds one
        // otherwise.
        if (commentState == 1) {
            commentLikeBean.setFlag(0);
        } else {
            commentLikeBean.setFlag(1);
        }

        String serialize = GsonUtils.toJson(commentLikeBean);
        Action.INSTANCE.post(this, Urls.COMMENT_LIKE, new TypeToken<ServerModel>() {
        }.getType(), serialize, new OnResponseListener() {
            @Override
            public void onError(ServerModel error) {
                hideLoading();
                if (commentState == 1) {
                    ToastUtils.showShort(getResources().getString(R.string.course_comment_unlike_fail));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.course_comment_like_fail));
                }
            }

            @Override
            public void onFail() {
                hideLoading();
                if (commentState == 1) {
                    ToastUtils.showShort(getResources().getString(R.string.course_comment_unlike_fail));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.course_comment_like_fail));
                }
            }

            @Override
            public void onSuccess(ServerModel t) {
                hideLoading();
                if (commentState == 1) {
                    ToastUtils.showShort(getResources().getString(R.string.course_comment_unlike_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.course_comment_like_success));
                }
                // The row is updated only after success. Example: praise 7 with commentState 1
                // becomes isUserPraise 0 and praise 6, and the panel count text becomes "6".
                comments.get(selectedPosition).setIsUserPraise(commentState == 1 ? 0 : 1);
                int commentLike = comments.get(selectedPosition).getPraise();
                if (commentState == 1) {
                    // The panel's count text is rewritten even for sourceType 1, so an open panel
                    // for the same row stays in step.
                    binding.tvBottomMoreCommentLike.setText(commentLike - 1 + "");
                    comments.get(selectedPosition).setPraise(commentLike - 1);
                } else {
                    binding.tvBottomMoreCommentLike.setText(commentLike + 1 + "");
                    comments.get(selectedPosition).setPraise(commentLike + 1);
                }
                // Redraws the whole list, since only the row data changed.
                commentAdapter.notifyDataSetChanged();

                // 从回复面板点赞时，同步面板的点赞状态
                if (sourceType == 2) {
                    // Redraws only the panel icon and colour; the count text was already written
                    // above.
                    updateCommentLikeView(commentState == 1 ? 0 : 1);
                }
            }
        });
    }

    /**
     * type 1 is the first load when the panel opens and shows the loading overlay; type 2 is a
     * load-more, and its failure steps the page back. Each request asks for 10 replies of
     * commentId on replyPageNo.
     */
    private void loadReplies(int type) {
        if (type == 1) {
            showLoading();
        }

        HttpParams params = new HttpParams();
        params.put("commentId", commentId);
        params.put("pageNo", replyPageNo);
        params.put("pageSize", 10);
        Action.INSTANCE.get(this, Urls.ALL_REPLY_LIST, new TypeToken<ServerModel<AllReplyListBean>>() {
        }.getType(), params, new OnResponseListener() {
            @Override
            public void onError(ServerModel error) {
                // finishLoadMore is called in every outcome so that the footer stops spinning.
                binding.srBottomMoreReply.finishLoadMore();
                if (type == 1) {
                    hideLoading();
                } else {
                    // Undoes the increment made by the load-more listener. Example: page 2
                    // advanced to 3, the request failed, and the page goes back to 2 so the next
                    // pull asks for page 3 again.
                    if (replyPageNo > 1) {
                        replyPageNo = replyPageNo - 1;
                    }
                }
            }

            @Override
            public void onFail() {
                binding.srBottomMoreReply.finishLoadMore();
                if (type == 1) {
                    hideLoading();
                } else {
                    if (replyPageNo > 1) {
                        replyPageNo = replyPageNo - 1;
                    }
                }
            }

            @Override
            public void onSuccess(ServerModel t) {
                binding.srBottomMoreReply.finishLoadMore();
                if (type == 1) {
                    hideLoading();
                }

                // Page 1 replaces the list rather than extending it.
                if (replyPageNo == 1) {
                    replies.clear();
                }

                AllReplyListBean allReplyListBean = ((AllReplyListBean) t.getData());
                if (allReplyListBean != null) {
                    // Stored for the load-more listener, which stops advancing at this page.
                    replyTotalPage = allReplyListBean.getTotalPage();
                    // The header count is overwritten with the server's total, replacing the
                    // replyCount that showReplyPanel showed.
                    binding.tvBottomMoreCommentNum.setText(allReplyListBean.getTotalRows() + "");
                    // A repeated request for the last page replaces that page's rows instead of
                    // appending them again. Example: 23 replies and page 3 give num 30 and
                    // sectionNum 10 - 7 = 3; if 23 rows are held, the last 3 are removed and the 3
                    // rows returned are appended, leaving 23.
                    if (replyPageNo == allReplyListBean.getTotalPage() && ListUtils.isNotEmpty(replies)) {
                        int num = replyPageNo * 10;

                        if (num >= allReplyListBean.getTotalRows()) {
                            int sectionNum = num - allReplyListBean.getTotalRows();
                            sectionNum = 10 - sectionNum;

                            if (replies.size() == allReplyListBean.getTotalRows()) {
                                for (int i = 0; i < sectionNum; i++) {
                                    replies.remove(replies.size() - 1);
                                }
                            }
                        }
                    }

                    List<AllReplyListBean.RowsDTO> allReplies = allReplyListBean.getRows();
                    // Rows are appended only when the response reports the page that was asked
                    // for; rows for any other page are dropped.
                    if (ListUtils.isNotEmpty(allReplies) && replyPageNo == allReplyListBean.getPageNo()) {
                        replies.addAll(allReplies);
                    }

                }
                // Called even when the data is null, so that the page-1 clear above is shown.
                replyAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Both failure callbacks are empty, so a failed request leaves the content area with its
     * layout defaults.
     */
    private void loadDynamicDetail() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", updatesId);
        Action.INSTANCE.get(this, Urls.UPDATES_DETAIL, new TypeToken<ServerModel<UpdatesBean>>() {
        }.getType(), httpParams, new OnResponseListener() {
            @Override
            public void onError(ServerModel error) {
            }

            @Override
            public void onFail() {
            }

            @Override
            public void onSuccess(ServerModel t) {
                UpdatesBean updatesBean = ((UpdatesBean) t.getData());
                // bindDynamicDetail handles a null result by doing nothing.
                bindDynamicDetail(updatesBean);
            }
        });
    }

    /**
     * The body carries only the post id; praiseState is used only to pick the toast and the local
     * change after the response.
     */
    private void likeDynamic() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", updatesId);

        String serialize = GsonUtils.toJson(hashMap);
        Action.INSTANCE.post(this, Urls.UPDATES_LIKE, new TypeToken<ServerModel>() {
        }.getType(), serialize, new OnResponseListener() {
            @Override
            public void onError(ServerModel error) {
                // On failure no state changes; only the toast differs between unlike and like.
                if (praiseState == 1) {
                    ToastUtils.showShort(getResources().getString(R.string.course_comment_unlike_fail));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.course_comment_like_fail));
                }
            }

            @Override
            public void onFail() {
                if (praiseState == 1) {
                    ToastUtils.showShort(getResources().getString(R.string.course_comment_unlike_fail));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.course_comment_like_fail));
                }
            }

            @Override
            public void onSuccess(ServerModel t) {
                if (dynamicDetail != null) {
                    dynamicDetail.setIsPraise(praiseState == 1 ? 0 : 1);
                    binding.itemUpdatesDetailContent.ivCommentLike.setImageResource(dynamicDetail.getIsPraise() == 1 ? R.drawable.icon_course_like_press : R.drawable.icon_course_like_normal);
                    // The count shown is the stored praiseNum, plus or minus one, and is stored
                    // back. Example: stored 5, a like shows 6.
                    int praiseNum = dynamicDetail.getPraiseNum();
                    if (praiseState == 1) {
                        dynamicDetail.setPraiseNum(praiseNum - 1);
                        binding.itemUpdatesDetailContent.tvCommentLike.setText((praiseNum - 1) + "");
                    } else {
                        dynamicDetail.setPraiseNum(praiseNum + 1);
                        binding.itemUpdatesDetailContent.tvCommentLike.setText((praiseNum + 1) + "");
                    }
                }

                if (praiseState == 1) {
                    ToastUtils.showShort(getResources().getString(R.string.course_comment_unlike_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.course_comment_like_success));
                }
            }
        });
    }

    /**
     * Fetches the total comment count for this post as a string; both failure paths are silent.
     */
    private void loadCommentCount() {
        HttpParams params = new HttpParams();
        params.put("relId", updatesId);
        Action.INSTANCE.get(this, Urls.COURSE_DETAIL_COURSE_COMMENT_ALL_NUM, new TypeToken<ServerModel<String>>() {
        }.getType(), params, new OnResponseListener() {
            @Override
            public void onError(ServerModel error) {
            }

            @Override
            public void onFail() {
            }

            @Override
            public void onSuccess(ServerModel t) {
                String commentNum = ((String) t.getData());
                // An empty string leaves commentTotal and the header as they were.
                if (!TextUtils.isEmpty(commentNum)) {
                    commentTotal = Integer.parseInt(commentNum);
                    binding.itemUpdatesDetailContent.tvCourseCommentAllNum.setText(getResources().getString(R.string.updates_comment_all_count) + "(" + commentNum + ")");
                }
            }
        });
    }

    /**
     * Requests 10 comments per page for relId with relType 4, the same relType sendComment posts
     * with; queryType carries the sort.
     */
    private void loadComments() {
        HttpParams params = new HttpParams();
        params.put("queryType", commentSortType);
        params.put("relId", updatesId);
        params.put("relType", 4);
        params.put("pageNo", commentPageNo);
        params.put("pageSize", 10);
        Action.INSTANCE.get(this, Urls.COURSE_DETAIL_COMMENT_LIST, new TypeToken<ServerModel<CourseDetailCommentListBean>>() {
        }.getType(), params, new OnResponseListener() {
            @Override
            public void onError(ServerModel error) {
                binding.itemUpdatesDetailContent.sr.finishLoadMore();
                // Undoes the load-more increment so that the same page is retried, as in
                // loadReplies.
                if (commentPageNo > 1) {
                    commentPageNo = commentPageNo - 1;
                }
            }

            @Override
            public void onFail() {
                binding.itemUpdatesDetailContent.sr.finishLoadMore();
                if (commentPageNo > 1) {
                    commentPageNo = commentPageNo - 1;
                }
            }

            @Override
            public void onSuccess(ServerModel t) {
                // The footer is closed before any parsing, so it stops even if the data is null.
                binding.itemUpdatesDetailContent.sr.finishLoadMore();

                CourseDetailCommentListBean courseDetailCommentListBean = ((CourseDetailCommentListBean) t.getData());
                if (courseDetailCommentListBean != null) {
                    commentTotalPage = courseDetailCommentListBean.getTotalPage();
                    // A response with no rows leaves the list and adapter untouched, so a page-1
                    // reload that returns nothing keeps the old rows on screen.
                    if (ListUtils.isNotEmpty(courseDetailCommentListBean.getRows())) {
                        if (commentPageNo == 1) {
                            comments.clear();
                        }

                        // Same last-page de-duplication as loadReplies, applied only to the hot
                        // sort, which re-requests its last page. Example: 15 comments and page 2
                        // give num 20 and sectionNum 5; if 15 rows are held, the last 5 are
                        // replaced.
                        if (commentPageNo == commentTotalPage && commentSortType == 1 && ListUtils.isNotEmpty(comments)) {
                            int num = commentPageNo * 10;

                            if (num >= courseDetailCommentListBean.getTotalRows()) {
                                int sectionNum = num - courseDetailCommentListBean.getTotalRows();
                                sectionNum = 10 - sectionNum;

                                if (comments.size() == courseDetailCommentListBean.getTotalRows()) {
                                    for (int i = 0; i < sectionNum; i++) {
                                        comments.remove(comments.size() - 1);
                                    }
                                }
                            }
                        }

                        // Rows for a page other than the one requested are ignored.
                        if (commentPageNo == courseDetailCommentListBean.getPageNo()) {
                            comments.addAll(courseDetailCommentListBean.getRows());
                        }
                        commentAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Posts a new top-level comment on this post with relType "4"; on success it updates the
     * header count, closes the input and reloads the list from page 1.
     */
    private void sendComment(String commentContent) {
        showLoading();
        SendCommentBean sendCommentBean = new SendCommentBean();
        sendCommentBean.setContent(commentContent);
        sendCommentBean.setRelId(updatesId);
        sendCommentBean.setRelType("4");

        String serialize = GsonUtils.toJson(sendCommentBean);
        Action.INSTANCE.post(this, Urls.SEND_COMMENT, new TypeToken<ServerModel>() {
        }.getType(), serialize, new OnResponseListener() {
            @Override
            public void onError(ServerModel error) {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.course_comment_fail));
            }

            @Override
            public void onFail() {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.course_comment_fail));
            }

            @Override
            public void onSuccess(ServerModel t) {
                hideLoading();
                // The count is raised locally instead of calling loadCommentCount again. Example:
                // 12 becomes 13 in the header.
                commentTotal = commentTotal + 1;
                binding.itemUpdatesDetailContent.tvCourseCommentAllNum.setText(getResources().getString(R.string.course_comment_count) + "(" + commentTotal + ")");
                ToastUtils.showShort(getResources().getString(R.string.course_comment_success));
                binding.llCommentSend.setVisibility(View.GONE);
                // The field is cleared before the keyboard is hidden, so the keyboard listener
                // then stores an empty draft and the posted text is not offered again.
                binding.etCommentEdit.setText("");
                KeyboardUtils.hideSoftInput(binding.etCommentEdit);
                // Starting again at page 1 makes loadComments clear the list, so the new comment
                // shows where the current sort places it.
                commentPageNo = 1;
                loadComments();
            }
        });
    }

    /**
     * Posts content as a reply to commentId; on success it closes the input and patches the tapped
     * row through addReplyLocally.
     */
    private void sendReply(String commentContent) {
        showLoading();
        SendReplyBean sendReplyBean = new SendReplyBean();
        sendReplyBean.setCommentId(commentId);
        sendReplyBean.setContent(commentContent);

        String serialize = GsonUtils.toJson(sendReplyBean);
        Action.INSTANCE.post(this, Urls.SEND_REPLY, new TypeToken<ServerModel>() {
        }.getType(), serialize, new OnResponseListener() {
            @Override
            public void onError(ServerModel error) {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.course_comment_reply_fail));
            }

            @Override
            public void onFail() {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.course_comment_reply_fail));
            }

            @Override
            public void onSuccess(ServerModel t) {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.course_comment_reply_success));
                binding.llCommentSend.setVisibility(View.GONE);
                binding.etCommentEdit.setText("");
                // As in sendComment, clearing first makes the keyboard-hidden callback store an
                // empty draft for this commentId.
                KeyboardUtils.hideSoftInput(binding.etCommentEdit);
                // Only the list row is patched; the reply panel is not reloaded.
                addReplyLocally(commentContent);
            }
        });
    }

    /**
     * The reportType parameter (0 to submit, 1 to fetch the existing report) shadows the field, so
     * this.reportType is the chosen reason id. etType and etContent are the dialog views that the
     * fetch path fills.
     */
    private void report(String content, int reportType, TextView etType, EditText etContent) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("dynamicId", updatesId);
        // The fetch path sends only dynamicId; the submit path adds the typed content and the
        // chosen reason id.
        if (reportType == 0) {
            hashMap.put("content", content);
            hashMap.put("type", this.reportType);
        }

        String serialize = GsonUtils.toJson(hashMap);
        Action.INSTANCE.post(this, Urls.REPORT, new TypeToken<ServerModel<ReportBean>>() {
        }.getType(), serialize, new OnResponseListener() {
            @Override
            public void onError(ServerModel error) {
                ToastUtils.showShort(getString(R.string.attention_report_fail));
            }

            @Override
            public void onFail() {
                ToastUtils.showShort(getString(R.string.attention_report_fail));
            }

            @Override
            public void onSuccess(ServerModel t) {
                ReportBean reportBean = ((ReportBean) t.getData());
                // Fetch path: the returned numeric type is matched against each cached reason's
                // commonId as a decimal string (type 3 matches "3"), and the label and content are
                // written into the dialog. It then returns with no toast and no state change.
                if (reportType == 1 && reportBean != null) {
                    int type = reportBean.getType();
                    // Reads the cached reason list stored under "report_list"; when it is empty
                    // the type label is left blank.
                    String reportList = kv.decodeString("report_list");
                    if (!TextUtils.isEmpty(reportList)) {
                        List<ClockInClaimPrizeBean> reportLists = GsonUtils.fromJson(reportList, new TypeToken<List<ClockInClaimPrizeBean>>() {
                        }.getType());
                        for (int i = 0; i < reportLists.size(); i++) {
                            ClockInClaimPrizeBean reportType = reportLists.get(i);
                            if (reportType != null && !TextUtils.isEmpty(reportType.getCommonId()) && reportType.getCommonId().equals(type + "")) {
                                etType.setText(reportType.getCommonVal());
                                break;
                            }
                        }
                    }


                    etContent.setText(reportBean.getContent());
                    return;
                }

                // Submit path: reportType is 0 here, so isReport becomes 1 and the pressed report
                // icon is drawn.
                if (dynamicDetail != null) {
                    dynamicDetail.setIsReport(reportType == 1 ? 0 : 1);
                    binding.itemUpdatesDetailContent.ivReport.setImageResource(dynamicDetail.getIsReport() == 1 ? R.drawable.icon_report_press : R.drawable.icon_report_normal);
                }
                ToastUtils.showShort(getString(R.string.attention_report_success));
            }
        });
    }

    /**
     * Copies the post into the content views and caches dynamicDetail and the follow, praise and
     * report snapshots that click and the callbacks rely on. A null bean or a null detail leaves
     * everything unchanged.
     */
    private void bindDynamicDetail(UpdatesBean updatesBean) {
        if (updatesBean != null) {
            if (updatesBean.getDynamicDetail() != null) {
                dynamicDetail = updatesBean.getDynamicDetail();
                userId = dynamicDetail.getUserId();
                followState = dynamicDetail.getIsFollow();
                praiseState = dynamicDetail.getIsPraise();
                reportState = dynamicDetail.getIsReport();

                // On the user's own post the follow and report controls are hidden. This needs
                // userInfo, which initLocalData assigns after it starts the detail request, so it
                // takes effect only if the response is bound after that assignment.
                if (userInfo != null && !TextUtils.isEmpty(userInfo.id) && !TextUtils.isEmpty(userId) && userInfo.id.equals(userId)) {
                    binding.itemUpdatesDetailContent.llFocus.setVisibility(View.GONE);
                    binding.itemUpdatesDetailContent.rlReport.setVisibility(View.GONE);
                }

                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.icon_user_avatar)
                        .error(R.drawable.icon_user_avatar)
                        .fallback(R.drawable.icon_user_avatar);
                // The avatar is circle-cropped, and icon_user_avatar stands in while loading, on
                // error and when the URL is null.
                Glide.with(this).load(dynamicDetail.getUserAvatarUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).apply(requestOptions).into(binding.itemUpdatesDetailContent.ivAvatar);

                binding.itemUpdatesDetailContent.tvName.setText(dynamicDetail.getUserName());
                binding.itemUpdatesDetailContent.tvTime.setText(TimeUtils.getFriendlyTimeSpanByNow(dynamicDetail.getReleaseTime()));

                // isFollow 1 shows tvFocus and 0 shows tvUnfocus; any other value hides both.
                binding.itemUpdatesDetailContent.tvFocus.setVisibility(dynamicDetail.getIsFollow() == 1 ? View.VISIBLE : View.GONE);
                binding.itemUpdatesDetailContent.tvUnfocus.setVisibility((dynamicDetail.getIsFollow() == 0) ? View.VISIBLE : View.GONE);

                // The topic row appears only when a subject name is present.
                binding.itemUpdatesDetailContent.rlTopic.setVisibility(!TextUtils.isEmpty(dynamicDetail.getSubjectName()) ? View.VISIBLE : View.GONE);
                binding.itemUpdatesDetailContent.tvTopic.setText(dynamicDetail.getSubjectName());
                binding.itemUpdatesDetailContent.tvCommentNum.setText(dynamicDetail.getCommentNum() + "");
                binding.itemUpdatesDetailContent.ivCommentLike.setImageResource(dynamicDetail.getIsPraise() == 1 ? R.drawable.icon_course_like_press : R.drawable.icon_course_like_normal);
                binding.itemUpdatesDetailContent.tvCommentLike.setText(dynamicDetail.getPraiseNum() + "");
                binding.itemUpdatesDetailContent.ivReport.setImageResource(dynamicDetail.getIsReport() == 1 ? R.drawable.icon_report_press : R.drawable.icon_report_normal);

                binding.itemUpdatesDetailContent.tvTitle.setVisibility(!TextUtils.isEmpty(dynamicDetail.getTitle()) ? View.VISIBLE : View.GONE);
                binding.itemUpdatesDetailContent.tvTitle.setText(dynamicDetail.getTitle());
                // The text is collapsed to 3 lines with a "show all" span; tapping the span
                // replaces it with the full text.
                binding.itemUpdatesDetailContent.tvContent.setMaxShowLines(3);
                binding.itemUpdatesDetailContent.tvContent.setMyText(dynamicDetail.getContent());
                binding.itemUpdatesDetailContent.tvContent.setHintText(getString(R.string.course_text_all));
                binding.itemUpdatesDetailContent.tvContent.setOnAllSpanClickListener(new ShowAllSpan.OnAllSpanClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.itemUpdatesDetailContent.tvContent.setText(dynamicDetail.getContent());
                    }
                });

                // One picture goes into a single image view; two or more go into a 3-column grid;
                // no pictures leaves both views as the layout declares them.
                List<String> picUrls = dynamicDetail.getPicUrl();
                if (ListUtils.isNotEmpty(picUrls)) {
                    int pictureNum = picUrls.size();
                    if (pictureNum == 1) {
                        binding.itemUpdatesDetailContent.ivOne.setVisibility(View.VISIBLE);
                        binding.itemUpdatesDetailContent.rvPhoto.setVisibility(View.GONE);

                        ViewGroup.LayoutParams layoutParams = binding.itemUpdatesDetailContent.ivOne.getLayoutParams();
                        // The single picture is half the screen wide with its height wrapped.
                        // Example: a 1080 px screen gives a 540 px wide image.
                        layoutParams.width = ScreenUtils.getScreenWidth() / 2;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        binding.itemUpdatesDetailContent.ivOne.setLayoutParams(layoutParams);

                        Glide.with(this).load(picUrls.get(0)).into(binding.itemUpdatesDetailContent.ivOne);
                        binding.itemUpdatesDetailContent.ivOne.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showPictures(0, (ArrayList<String>) picUrls);
                            }
                        });
                    } else {
                        binding.itemUpdatesDetailContent.ivOne.setVisibility(View.GONE);
                        binding.itemUpdatesDetailContent.rvPhoto.setVisibility(View.VISIBLE);

                        // A copy is used so that the blank cell added below never enters picUrls,
                        // which the viewer receives.
                        List<String> pictures = new ArrayList<>();
                        pictures.clear();
                        pictures.addAll(picUrls);

                        // A blank cell at index 2 pushes the third picture to the second row.
                        // Example: 4 pictures give [a, b, "", c, d], shown as a, b, blank over c,
                        // d; 3 pictures give [a, b, "", c].
                        if (pictureNum == 3 || pictureNum == 4) {
                            pictures.add(2, "");
                        }

                        binding.itemUpdatesDetailContent.rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
                        binding.itemUpdatesDetailContent.rvPhoto.setNestedScrollingEnabled(false);
                        BaseQuickAdapter adapter = new PictureGridAdapter(pictures);
                        binding.itemUpdatesDetailContent.rvPhoto.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Taps on the blank cell are ignored.
                                if (!TextUtils.isEmpty(pictures.get(position))) {
                                    int currPosition;
                                    // Grid indices after the blank cell are one higher than the
                                    // picture index. Example: with 4 pictures, grid position 3
                                    // opens picUrls index 2 and position 4 opens index 3; with 2
                                    // pictures, positions 0 and 1 map to themselves.
                                    if (pictureNum <= 4) {
                                        if (position > 2) {
                                            currPosition = position - 1;
                                        } else if (position == 5) {
                                            currPosition = 4;
                                        } else {
                                            currPosition = position;
                                        }
                                    } else {
                                        // Five or more pictures have no blank cell, so grid and
                                        // list indices match.
                                        currPosition = position;
                                    }
                                    showPictures(currPosition, (ArrayList<String>) picUrls);
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Must run before the first loadComments, because the response handlers use comments and
     * commentAdapter.
     */
    private void initCommentAdapter() {
        comments = new ArrayList<>();
        binding.itemUpdatesDetailContent.rvUpdatesComment.setLayoutManager(new LinearLayoutManager(this));
        binding.itemUpdatesDetailContent.rvUpdatesComment.setNestedScrollingEnabled(false);
        commentAdapter = new CourseDetailCommentListAdapter(comments);
        binding.itemUpdatesDetailContent.rvUpdatesComment.setAdapter(commentAdapter);

        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Set before the switch so that every branch and any later callback refers to the
                // tapped row.
                commentId = comments.get(position).getId();
                selectedPosition = position;

                switch (view.getId()) {
                    case R.id.ll_comment_like:
                        int isUserPraise = comments.get(position).getIsUserPraise();
                        // Passes the row's current like state; likeComment flips it after the
                        // server answers.
                        likeComment(isUserPraise, 1);
                        break;

                    case R.id.ll_comment_num: // 回复评论
                        // Sets reply mode before the keyboard opens, because the keyboard listener
                        // reads commentMode and commentId to pick the draft.
                        commentMode = 2;
                        KeyboardUtils.showSoftInput(binding.etCommentEdit);
                        break;

                    case R.id.tv_hide_reply_num: // 展开全部回复
                        // The panel is made visible first, then filled, and its first page is
                        // requested.
                        binding.rlBottomMoreReply.setVisibility(View.VISIBLE);
                        showReplyPanel(comments.get(position));
                        break;
                }
            }
        });
    }

    /**
     * Highlights the chosen sort label, resets to page 1 and reloads, so switching sort replaces
     * the list when the response has rows.
     */
    private void changeCommentSortType(int sortType) {
        commentSortType = sortType;

        if (commentSortType == 1) {
            binding.itemUpdatesDetailContent.tvUpdatesDetailHottest.setTextColor(ContextCompat.getColor(this, R.color.color_4060FF));
            binding.itemUpdatesDetailContent.tvUpdatesDetailNewest.setTextColor(ContextCompat.getColor(this, R.color.color_66));
        } else {
            binding.itemUpdatesDetailContent.tvUpdatesDetailNewest.setTextColor(ContextCompat.getColor(this, R.color.color_4060FF));
            binding.itemUpdatesDetailContent.tvUpdatesDetailHottest.setTextColor(ContextCompat.getColor(this, R.color.color_66));
        }

        commentPageNo = 1;
        loadComments();
    }

    /**
     * Registers a keyboard listener that drives the input bar. When the keyboard shows, the bar
     * appears and is filled from the draft for the current target; when it hides, the typed text
     * is saved back as that draft.
     */
    private void initKeyboardListener() {
        replyCache = new ArrayList<>();
        replyCache.clear();
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // Keyboard changes caused by typing in the report dialog must not open the comment
                // bar.
                if (reportDialog != null && reportDialog.isShowing()) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Reset so that a hidden keyboard (height 0) puts the bar back at the
                        // bottom.
                        inputBottomMargin = 0;
                        if (height > 0) {
                            inputBottomMargin = height;

                            binding.llCommentSend.setVisibility(View.VISIBLE);
                            binding.etCommentEdit.setFocusable(true);
                            binding.etCommentEdit.setFocusableInTouchMode(true);
                            binding.etCommentEdit.requestFocus();
                            // Cleared first so that text never carries over between comment mode
                            // and reply mode.
                            binding.etCommentEdit.setText("");

                            // 1=评论作品, 2=回复评论
                            if (commentMode == 1) {
                                // The draft of a new comment is kept as the text of the preview
                                // view in the content area, which the hide branch writes.
                                String commentStr = binding.itemUpdatesDetailContent.tvUpdatesDetailUserCommentShow.getText().toString().trim();
                                if (!TextUtils.isEmpty(commentStr)) {
                                    binding.etCommentEdit.setText(commentStr);
                                    binding.etCommentEdit.setSelection(commentStr.length());
                                }

                            } else if (commentMode == 2) {
                                // 判断缓存是否为空
                                cacheLookup:
                                if (ListUtils.isNotEmpty(replyCache)) {
                                    for (int i = 0; i < replyCache.size(); i++) {
                                        ReplyCacheBean replyCacheBean = replyCache.get(i);
                                        if (replyCacheBean.commentId.equals(commentId)) {
                                            binding.etCommentEdit.setText(replyCacheBean.commentContent);
                                            binding.etCommentEdit.setSelection(replyCacheBean.commentContent.length());
                                            break cacheLookup;
                                        }
                                    }

                                    binding.etCommentEdit.setText("");

                                } else {
                                    binding.etCommentEdit.setText("");
                                }

                            }
                        } else {
                            binding.llCommentSend.setVisibility(View.GONE);

                            // The trimmed text is what gets saved as the draft for the current
                            // mode.
                            String commentStr = binding.etCommentEdit.getText().toString().trim();
                            // 1=评论作品, 2=回复评论
                            if (commentMode == 1) {
                                binding.itemUpdatesDetailContent.tvUpdatesDetailUserCommentShow.setText(commentStr);
                            } else if (commentMode == 2) {

                                // 判断内容里面是否有相同的ID,有则把当前ID内容替换掉
                                cacheUpdate:
                                if (ListUtils.isNotEmpty(replyCache)) {
                                    for (int i = 0; i < replyCache.size(); i++) {
                                        ReplyCacheBean replyCacheBean = replyCache.get(i);
                                        if (replyCacheBean.commentId.equals(commentId)) {
                                            replyCache.get(i).commentContent = commentStr;
                                            break cacheUpdate;
                                        }
                                    }

                                    ReplyCacheBean replyCacheBean = new ReplyCacheBean();
                                    replyCacheBean.commentId = commentId;
                                    replyCacheBean.commentContent = commentStr;
                                    replyCache.add(replyCacheBean);

                                } else {
                                    ReplyCacheBean replyCacheBean = new ReplyCacheBean();
                                    replyCacheBean.commentId = commentId;
                                    replyCacheBean.commentContent = commentStr;
                                    replyCache.add(replyCacheBean);
                                }
                            }
                        }

                        // 设置输入框与键盘的位置
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // The bar sits above the keyboard. Example: an 800 px keyboard gives an
                        // 800 px bottom margin, and 0 on hide aligns the bar with the bottom.
                        layoutParams.setMargins(0, 0, 0, inputBottomMargin);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        binding.llCommentSend.setLayoutParams(layoutParams);
                    }
                });
            }
        });
    }

    /**
     * Must run before any reply load; the list instance is shared with replyAdapter.
     */
    private void initReplyAdapter() {
        replies = new ArrayList<>();
        replies.clear();
        binding.rvBottomMoreCommentReply.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBottomMoreCommentReply.setNestedScrollingEnabled(false);
        replyAdapter = new CourseDetailBottomMoreReplyListAdapter(replies);
        binding.rvBottomMoreCommentReply.setAdapter(replyAdapter);
    }

    /**
     * Patches the row at selectedPosition after a reply succeeds. The reply count always goes up
     * by one (example: 3 becomes 4), and a preview entry is added only while fewer than two
     * previews exist.
     */
    private void addReplyLocally(String commentContent) {
        List<CourseDetailCommentListBean.RowsDTO.ReplyCommentsDTO> replyComments = comments.get(selectedPosition).getReplyComments();

        int replyCount = comments.get(selectedPosition).getReplyCount();
        replyCount = replyCount + 1;
        comments.get(selectedPosition).setReplyCount(replyCount);

        if (ListUtils.isEmpty(replyComments) || replyComments.size() < 2) {
            CourseDetailCommentListBean.RowsDTO.ReplyCommentsDTO replyCommentsDTO = new CourseDetailCommentListBean.RowsDTO.ReplyCommentsDTO();
            // The preview's text, name, avatar and time are filled only when the stored login info
            // parses to a user; the entry is appended either way.
            UserInfoBean userInfoBean = GsonUtils.fromJson(kv.decodeString("login_info"), UserInfoBean.class);
            if (userInfoBean != null) {
                replyCommentsDTO.setReplyContent(commentContent);
                replyCommentsDTO.setReplyNickName(userInfoBean.nickName);
                replyCommentsDTO.setReplyUserAvatar(userInfoBean.avatar);

                String currentTime = TimeUtils.getNowString();
                replyCommentsDTO.setCreateTime(currentTime);
            }

            // A row whose preview list is null gets a new list, so the first reply still appears.
            if (replyComments == null) replyComments = new ArrayList<>();
            replyComments.add(replyCommentsDTO);
            comments.get(selectedPosition).setReplyComments(replyComments);
        }

        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Resets reply paging and requests page 1 with the overlay, then fills the panel header from
     * the tapped row while the request is running.
     */
    @SuppressLint("SetTextI18n")
    private void showReplyPanel(CourseDetailCommentListBean.RowsDTO rowsDTO) {
        replyPageNo = 1;
        loadReplies(1);

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar);
        Glide.with(this).load(rowsDTO.getUserAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).apply(requestOptions).into(binding.ivBottomMoreCommentUserAvatar);

        binding.tvBottomMoreCommentName.setText(rowsDTO.getNickName());
        binding.tvBottomMoreCommentTime.setText(rowsDTO.getCreateTime());
        // Shows the row's replyCount for now; a successful loadReplies replaces it with the
        // server's total.
        binding.tvBottomMoreCommentNum.setText(rowsDTO.getReplyCount() + "");
        binding.tvBottomMoreCommentLike.setText(rowsDTO.getPraise() + "");
        binding.tvUpdatesCommentContent.setMyText(rowsDTO.getContent());
        binding.tvUpdatesCommentContent.setOnAllSpanClickListener(new ShowAllSpan.OnAllSpanClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvUpdatesCommentContent.setText(rowsDTO.getContent());
            }
        });

        // Draws the panel's like icon from the row's current state.
        updateCommentLikeView(rowsDTO.getIsUserPraise());
    }

    /**
     * Value 1 draws icon_course_like_press with color_4060FF; any other value draws the normal
     * icon with color_99.
     */
    private void updateCommentLikeView(int isUserPraise) {
        likeState = isUserPraise;
        binding.ivBottomMoreCommentLike.setBackground(isUserPraise == 1 ? ContextCompat.getDrawable(this, R.drawable.icon_course_like_press) : ContextCompat.getDrawable(this, R.drawable.icon_course_like_normal));
        binding.tvBottomMoreCommentLike.setTextColor(isUserPraise == 1 ? ContextCompat.getColor(this, R.color.color_4060FF) : ContextCompat.getColor(this, R.color.color_99));
    }

    // 查看大图
    private void showPictures(int position, ArrayList<String> picUrls) {
        // Opens ImagePagerActivity at the given index with the page counter shown and downloading
        // disabled; ic_error is the placeholder image.
        PictureConfig build = new PictureConfig.Builder()
                .setListData(picUrls)
                .setPosition(position)
                .setDownloadPath(User.accountScopedKey("yipao_screen_pictureviewer"))
                .setIsShowNumber(true)
                .needDownload(false)
                .setPlacrHolder(R.drawable.ic_error)
                .build();
        ImagePagerActivity.startActivity(this, build);
    }

    /**
     * Builds the report dialog. When the post is already reported it is read-only and is filled
     * from the server; otherwise the user picks a reason from the cached list, types a description
     * and submits.
     */
    private void showReportDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(UpdatesDetailActivity.this);
        View reportView = LayoutInflater.from(UpdatesDetailActivity.this).inflate(R.layout.dialog_report, null);
        RelativeLayout llSelect = reportView.findViewById(R.id.rl_cause);
        TextView tvType = reportView.findViewById(R.id.tv_cause);
        ImageView ivArrow = reportView.findViewById(R.id.iv_two);
        EditText etContent = reportView.findViewById(R.id.et_description);
        TextView tvCancel = reportView.findViewById(com.SuperKotlin.pictureviewer.R.id.tv_cancel);
        TextView tvSubmit = reportView.findViewById(R.id.tv_report);

        CardView cvOperateType = reportView.findViewById(R.id.cv_cause);
        RecyclerView rvOperateType = reportView.findViewById(R.id.rv_cause);

        builder.setView(reportView);
        reportDialog = builder.create();
        // The dialog is not cancelable, so only its two buttons close it.
        reportDialog.setCancelable(false);
        // Already reported: the description is locked and the existing report is fetched into
        // tvType and etContent.
        if (reportState == 1) {
            ivArrow.setVisibility(View.GONE);

            tvCancel.setText(getString(R.string.attention_report_close));
            tvSubmit.setText(getString(R.string.attention_report_ok));

            etContent.setFocusable(false);
            etContent.setFocusableInTouchMode(false);

            report("", reportState, tvType, etContent);
        } else {
            ivArrow.setVisibility(View.VISIBLE);

            tvCancel.setText(getString(R.string.attention_report_exit));
            tvSubmit.setText(getString(R.string.course_report_submit));

            etContent.setFocusable(true);
            etContent.setFocusableInTouchMode(true);
        }

        // Cleared after the fetch has started; the fetch path does not read this field.
        reportType = "";
        String reportList = kv.decodeString("report_list");
        if (!TextUtils.isEmpty(reportList)) {
            // The reason list comes from the cache under "report_list"; when it is missing or
            // empty the reason card has no rows.
            List<ClockInClaimPrizeBean> reportLists = GsonUtils.fromJson(reportList, new TypeToken<List<ClockInClaimPrizeBean>>() {
            }.getType());
            if (ListUtils.isNotEmpty(reportLists)) {
                rvOperateType.setLayoutManager(new LinearLayoutManager(this));
                BaseQuickAdapter reportTypeAdapter = new ClockInPrizeAdapter(reportLists);
                rvOperateType.setAdapter(reportTypeAdapter);
                reportTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ClockInClaimPrizeBean clockInChoosePrizeBean = reportLists.get(position);
                        // Stores the chosen reason id for the submit check and shows its label.
                        reportType = clockInChoosePrizeBean.getCommonId();
                        tvType.setText(clockInChoosePrizeBean.getCommonVal());

                        reportListExpanded = false;
                        cvOperateType.setVisibility(View.GONE);
                    }
                });
            }
        }

        // The reason card starts closed every time the dialog opens.
        reportListExpanded = false;
        cvOperateType.setVisibility(View.GONE);

        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card can be toggled only while the post is not yet reported.
                if (reportState == 0) {
                    reportListExpanded = !reportListExpanded;
                    cvOperateType.setVisibility(reportListExpanded ? View.VISIBLE : View.GONE);
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportDialog.dismiss();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit only sends a report when the post is not yet reported; otherwise the
                // button just closes the dialog.
                if (reportState == 0) {
                    String content = etContent.getText().toString().trim();
                    // Without a chosen reason the dialog stays open and a toast asks for one.
                    if (TextUtils.isEmpty(reportType)) {
                        ToastUtils.showShort(getString(R.string.attention_report_choose_type));
                    } else {
                        report(content, reportState, tvType, etContent);
                        reportDialog.dismiss();
                    }
                } else {
                    reportDialog.dismiss();
                }
            }
        });

        reportDialog.show();
    }

    /**
     * Single click handler for the views registered in initListener, dispatched by view id.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_updates_detail_back:
                finish();
                break;

            case R.id.rl_avatar:
                Intent intent = new Intent(this, HomePageActivity.class);
                // Opens the author's home page; userId is null until the detail has been bound.
                intent.putExtra("to_home_page_user_id", userId);
                startActivity(intent);
                break;

            case R.id.ll_focus:
                if (dynamicDetail != null) {
                    // The snapshot is refreshed from dynamicDetail because the success handlers
                    // update dynamicDetail, not followState.
                    followState = dynamicDetail.getIsFollow();
                }
                followUser();
                break;

            case R.id.ll_comment_like:
                if (dynamicDetail != null) {
                    // Same refresh for the post like, so that consecutive taps alternate between
                    // like and unlike.
                    praiseState = dynamicDetail.getIsPraise();
                }
                likeDynamic();
                break;

            case R.id.rl_report:
                // Requested before the dialog is built; the dialog itself reads whatever reason
                // list is cached at that moment.
                User.create().fetchReportTypes(this, "social_dynamic_report_type");
                if (dynamicDetail != null) {
                    // A successful submit sets isReport to 1, so reopening the dialog shows it
                    // read-only.
                    reportState = dynamicDetail.getIsReport();
                }
                showReportDialog();
                break;

            case R.id.tv_updates_detail_hottest:
                changeCommentSortType(1);
                break;

            case R.id.tv_updates_detail_newest:
                changeCommentSortType(2);
                break;

            case R.id.ll_updates_comment_edit:
                // Comment mode is set before the keyboard opens so that the listener restores the
                // comment draft.
                commentMode = 1;
                KeyboardUtils.showSoftInput(binding.etCommentEdit);
                break;

            case R.id.ll_comment_send:
                binding.llCommentSend.setVisibility(View.GONE);
                break;

            case R.id.rl_bottom_more_reply:
                binding.rlBottomMoreReply.setVisibility(View.GONE);
                break;

            case R.id.tv_send:
                String commentContent = binding.etCommentEdit.getText().toString().trim();
                if (TextUtils.isEmpty(commentContent)) {
                    // The empty-text toast differs by mode, and nothing is sent.
                    ToastUtils.showShort(commentMode == 1 ? getResources().getString(R.string.course_comment_empty) : getResources().getString(R.string.course_comment_reply_empty));
                    return;
                }

                // 1=评论作品, 2=回复评论
                if (commentMode == 1) {
                    sendComment(commentContent);
                } else if (commentMode == 2) {
                    sendReply(commentContent);
                }
                break;

            case R.id.ll_bottom_more_comment_num:
                commentMode = 2;
                KeyboardUtils.showSoftInput(binding.etCommentEdit);
                break;

            case R.id.ll_bottom_more_comment_like:
                // The panel's like uses the state of the row at selectedPosition and passes
                // sourceType 2 so that the panel icon is redrawn too.
                likeComment(comments.get(selectedPosition).getIsUserPraise(), 2);
                break;
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initLocalData() {
        // Read first because every request below sends this id.
        updatesId = getIntent().getStringExtra("to_updates_detail_id");

        loadDynamicDetail();

        // Both adapters are created before changeCommentSortType starts the first comment load.
        initCommentAdapter();
        initReplyAdapter();
        changeCommentSortType(1);
        loadCommentCount();
        initKeyboardListener();

        // Pull-to-refresh is off; the comment list only supports load-more.
        binding.itemUpdatesDetailContent.sr.setEnableRefresh(false);
        binding.itemUpdatesDetailContent.sr.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // 加载数据
                if (commentPageNo == commentTotalPage) {
                    // At the last page the hot sort requests the same page again, which
                    // loadComments de-duplicates, while the newest sort asks for the next page
                    // number.
                    if (commentSortType == 2) {
                        commentPageNo = commentPageNo + 1;
                    }
                } else {
                    // Below the last page the next page is requested.
                    commentPageNo = commentPageNo + 1;
                }

                loadComments();
            }
        });

        // Parsed after the detail request has started; bindDynamicDetail's own-post check reads
        // this field.
        userInfo = GsonUtils.fromJson(kv.decodeString("login_info"), UserInfoBean.class);
        if (userInfo != null) {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.icon_user_avatar)
                    .error(R.drawable.icon_user_avatar)
                    .fallback(R.drawable.icon_user_avatar);
            // Shows the current user's avatar next to the comment entry, with the same circle crop
            // and placeholder as the author's avatar.
            Glide.with(this).load(userInfo.avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).apply(requestOptions).into(binding.itemUpdatesDetailContent.ivUpdatesDetailUserAvatar);
        }
    }

    /**
     * Points every tappable view at click and wires the send-button colour and the reply-panel
     * load-more.
     */
    @Override
    public void initListener() {
        binding.llUpdatesDetailBack.setOnClickListener(this);
        binding.itemUpdatesDetailContent.rlAvatar.setOnClickListener(this);
        binding.itemUpdatesDetailContent.llFocus.setOnClickListener(this);
        binding.itemUpdatesDetailContent.llCommentLike.setOnClickListener(this);
        binding.itemUpdatesDetailContent.rlReport.setOnClickListener(this);

        binding.itemUpdatesDetailContent.tvUpdatesDetailHottest.setOnClickListener(this);
        binding.itemUpdatesDetailContent.tvUpdatesDetailNewest.setOnClickListener(this);

        binding.itemUpdatesDetailContent.llUpdatesCommentEdit.setOnClickListener(this);
        binding.llCommentSend.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);

        binding.rlBottomMoreReply.setOnClickListener(this);
        binding.llBottomMoreCommentNum.setOnClickListener(this);
        binding.llBottomMoreCommentLike.setOnClickListener(this);
        // Comment text in the reply panel is collapsed to 2 lines.
        binding.tvUpdatesCommentContent.setMaxShowLines(2);

        binding.etCommentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send label turns color_FF8E0B once the trimmed text is non-empty and returns
                // to color_99 otherwise; tv_send checks emptiness again itself.
                String commentContent = s.toString().trim();
                if (TextUtils.isEmpty(commentContent)) {
                    binding.tvSend.setTextColor(ContextCompat.getColor(UpdatesDetailActivity.this, R.color.color_99));
                } else {
                    binding.tvSend.setTextColor(ContextCompat.getColor(UpdatesDetailActivity.this, R.color.color_FF8E0B));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The reply panel only loads more and never refreshes.
        binding.srBottomMoreReply.setEnableRefresh(false);
        binding.srBottomMoreReply.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // 加载数据
                if (replyPageNo != replyTotalPage) {
                    // The page advances only below replyTotalPage; at the last page the same page
                    // is requested again and loadReplies replaces its rows.
                    replyPageNo = replyPageNo + 1;
                }

                loadReplies(2);
            }
        });
    }

    /**
     * Returns true when the touch falls outside the focused EditText. Vertically that means
     * outside its top and bottom; horizontally, left of its left edge or past the screen width.
     * Example: a field spanning y 1500 to 1600 returns true for a touch at y 1400.
     */
    @Override
    public boolean isShouldHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            // Filled by getLocationInWindow with the view's window coordinates, x first.
            int[] leftTop = {0, 0};

            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);

            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            // 获取屏幕宽度
            int screenWidth = ScreenUtils.getAppScreenWidth();

            // 点击的是屏幕其他位置，我们需要隐藏键盘
            return !(ev.getX() > left) || !(ev.getX() < screenWidth) || !(ev.getY() > top) || !(ev.getY() < bottom);
        }
        // Views that are not EditText, and a null focus, never trigger hiding.
        return false;
    }

    /**
     * On ACTION_DOWN the keyboard is hidden when the touch lands outside the focused field, and
     * the event then takes the normal dispatch; other actions go to the window first and fall back
     * to onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            // The event continues to the views, so the tap still reaches its target after the
            // keyboard is hidden.
            return super.dispatchTouchEvent(ev);
        }

        // For non-down events the window gets the event first, and onTouchEvent runs only when no
        // view consumed it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public ActivityUpdatesDetailBinding loadViewLayout() {
        // Supplies the binding that the supertype stores as binding.
        return ActivityUpdatesDetailBinding.inflate(LayoutInflater.from(this));
    }
}
