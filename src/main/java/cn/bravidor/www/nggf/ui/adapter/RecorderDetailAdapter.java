/*
 * Lists audio recordings for one record, labelling each row by its position, and handles play and
 * delete taps per row. Playback goes through the static MediaManager, whose status decides whether
 * a tap starts, pauses or resumes. lastPlayId remembers which recording id was last tapped, so a
 * tap on a different row releases the current player first. Every row's play-icon animation is
 * collected in mAnimationDrawables, so all of them can be reset before one starts. Deleting sends
 * a request through HttpManager and removes the row only when the server reports success; that
 * path casts the context to BaseActivity.
 */
package cn.bravidor.www.nggf.ui.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.base.BaseActivity;
import cn.bravidor.www.nggf.manager.MediaManager;
import cn.bravidor.www.nggf.model.api.DcsystemApi;
import cn.bravidor.www.nggf.model.bean.BaseResults;
import cn.bravidor.www.nggf.model.bean.RecorderResults;
import cn.bravidor.www.nggf.model.http.network.HttpManager;
import cn.bravidor.www.nggf.model.http.network.api.DataApi;
import cn.bravidor.www.nggf.model.http.network.listener.OnNextBaseAdapter;
import cn.bravidor.www.nggf.util.LogUtil;
import cn.bravidor.www.nggf.util.SystemUtil;
import cn.bravidor.www.nggf.util.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Retrofit;

import rx.Observable;

public class RecorderDetailAdapter extends RecyclerView.Adapter<RecorderDetailAdapter.RecorderViewHolder> {

    private static final String TAG = "RecorderDetailAdapter";
    private Context mContext;
    private List<RecorderResults.Recoder> datas;

    private LayoutInflater inflater;

    private OnClickListenser listenser;

    public interface OnClickListenser {
        public void onCkick(RecorderResults.Recoder recoder);

    }

    private String type;
    /**
     * Decides whether the delete control shows: only the value 1 makes it visible.
     */
    private int recorder;

    public RecorderDetailAdapter(Context mContext, List<RecorderResults.Recoder> datas, String type, int recorder) {
        this.mContext = mContext;
        this.datas = datas;
        this.inflater = LayoutInflater.from(mContext);
        this.type = type;
        this.recorder = recorder;

        mAnimationDrawables = new ArrayList<AnimationDrawable>();
    }

    @Override
    public RecorderDetailAdapter.RecorderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_recorder_view, parent, false);
        RecorderViewHolder holder = new RecorderViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecorderViewHolder holder, int position) {
        final RecorderResults.Recoder recoder = datas.get(position);
        // The label uses the 1-based position, so position 0 shows number 1.
        holder.tvRecorderName.setText("录音" + (position + 1));
        // The recording id stored as a tag is read back in setPlay to tell whether the user
        // switched to another recording.
        holder.ivPlay.setTag(recoder.getId());
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e(TAG, "点击了删除");
                // The index captured at bind time is the one removed from datas after a successful
                // delete.
                setDel(recoder,position);
            }
        });

        if (recorder == 1) {
            holder.ivDel.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the control's space, so rows line up whether or not
            // delete is allowed.
            holder.ivDel.setVisibility(View.INVISIBLE);
        }

        holder.llPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPlay(holder, recoder);
            }
        });
    }

    private ImageView lastIvPlay;
    private String lastPlayId;

    private void setPlay(RecorderViewHolder holder, RecorderResults.Recoder recoder) {
        LogUtil.e(TAG, "点击了播放");
        // The play icon's background must be an AnimationDrawable in the row layout, or this cast
        // throws.
        final AnimationDrawable animationDrawable = (AnimationDrawable) holder.ivPlay.getBackground();
        // Rewinds and stops every animation seen so far, then registers this one, so only the
        // tapped row animates.
        resetAnim(animationDrawable);
        animationDrawable.start();

        // On the first tap ever, the ids are seeded with this row so the comparison below does not
        // release a player that was never started.
        if (lastPlayId == null) {
            lastPlayId = holder.ivPlay.getTag()+"";
            lastIvPlay = holder.ivPlay;
        }

        // switching to another recording stops the current one
        if (!lastPlayId.equals(holder.ivPlay.getTag().toString())) {
            MediaManager.release();
        }

        lastPlayId = holder.ivPlay.getTag()+"";
        lastIvPlay = holder.ivPlay;

        // The animation was already started above; the status branch decides what the player does.
        // Status 0 plays the URL, status 2 pauses and undoes the animation start, status 1 resumes
        // with the animation running. Any other value leaves the player alone.
        int status = MediaManager.getStatus();

        switch (status) {
            case 0:
                // On completion the player is released, and the icon goes back to its first frame.
                MediaManager.playSound(recoder.getURL(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        LogUtil.e(TAG, "播放结束");
                        MediaManager.release();
                        animationDrawable.selectDrawable(0);
                        animationDrawable.stop();
                    }
                });
                break;
            case 2:
                MediaManager.pause();
                animationDrawable.stop();
                animationDrawable.selectDrawable(0);
                break;
            case 1:
                MediaManager.resume();
                break;
        }

    }

    /**
     * Builds a response listener and a request, then runs them through HttpManager bound to the
     * hosting activity.
     */
    private void setDel(RecorderResults.Recoder recoder, final int position) {
        OnNextBaseAdapter listener = new OnNextBaseAdapter<BaseResults>() {
            @Override
            public void onNext(BaseResults result) {
                // Only a success value of 1 removes the row and redraws the whole list. The
                // decoded server message is toasted either way.
                if (result.getSuccess() == 1) {//刷新列表
                    datas.remove(position);
                    notifyDataSetChanged();
                }
                try {
                    ToastUtil.showMsg_By_String(mContext, SystemUtil.decode2String(result.getMessage()), Toast.LENGTH_SHORT);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        };

        DataApi api = new DataApi() {
            @Override
            public Observable getObservable(Retrofit retrofit) throws JSONException {
                // The request parameters are the recording id plus the type given to the
                // constructor.
                return retrofit.create(DcsystemApi.class).delRecordInfo(App.getAppComponent().getParamsHelper().setDelRecordInfo(recoder.getId(), type));
            }
        };

        // The context passed to the constructor must be a BaseActivity, or deleting throws a
        // ClassCastException.
        HttpManager manager = new HttpManager(listener, (BaseActivity) mContext);
        try {
            manager.doHttpApiActivity(api);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnClickListenser(OnClickListenser listenser) {
        this.listenser = listenser;
    }

    final class RecorderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_recorder_name)
        TextView tvRecorderName;
        @BindView(R.id.iv_play)
        ImageView ivPlay;
        @BindView(R.id.iv_del)
        TextView ivDel;
        @BindView(R.id.ll_play)
        LinearLayout llPlay;

        public RecorderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Grows by one entry for each distinct drawable the user has tapped; the contains check keeps
     * duplicates out.
     */
    List<AnimationDrawable> mAnimationDrawables;

    private void resetAnim(AnimationDrawable animationDrawable) {
        if (!mAnimationDrawables.contains(animationDrawable)) {
            mAnimationDrawables.add(animationDrawable);
        }

        for (AnimationDrawable drawable : mAnimationDrawables) {
            drawable.selectDrawable(0);
            drawable.stop();
        }
    }

}
