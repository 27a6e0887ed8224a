/*
 * Shows music entries in a RecyclerView, where each list element may be an AnswerBean or a
 * ResultBean. onCreateViewHolder inflates one row layout and hands the adapter's itemListener to
 * the holder, which forwards row clicks with their position. onBindViewHolder tags the title view
 * with the position and then passes the element to updateOldView or updateNewView according to its
 * runtime type. Both methods fill the title, the first artist and album, the separator between
 * them, and a play button that opens the first playlist URL through UriUtils.openAPP. They also
 * load a rounded cover image and hide the bottom divider on the last row.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.ResultBean;
import com.example.pwx.demo.utl.UriUtils;
import com.example.pwx.demo.utl.ViewUtil;
import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.annotations.NonNull;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InterlocutionMusicAdapter extends BaseRecycleAdapter<InterlocutionMusicAdapter.InterlocutionMusicViewHolder> {
    private Context context;
    /**
     * Raw list whose elements are told apart by runtime type; getItemCount reports zero rows when
     * it is null.
     */
    List datas;


    public InterlocutionMusicAdapter(Context context, List datas) {
        this.context = context;
        this.datas = datas;
    }


    @NonNull
    @Override
    public InterlocutionMusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The holder keeps the itemListener reference it receives here. attachToRoot is false so
        // that RecyclerView adds the row itself.
        return new InterlocutionMusicViewHolder(LayoutInflater.from(context).
                inflate(R.layout.layout_recyl_entitylist_music, parent, false), itemListener);
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionMusicViewHolder holder, int position) {
        // Both update methods read this tag back and compare it with position before they fill
        // text and the play button.
        holder.tvEntityMusic.setTag(position);
        // A null element, or one that is neither bean type, leaves the recycled holder's views as
        // an earlier binding set them.
        if (datas.size() > 0 && datas.get(position) != null) {
            Object objectBean = datas.get(position);

            if (objectBean instanceof AnswerBean) {
                updateOldView((AnswerBean) objectBean, holder, position);
            } else if (objectBean instanceof ResultBean) {
                updateNewView((ResultBean) objectBean, holder, position);
            }

        }

    }

    /**
     * Example: album list ["A"] with an empty artist list gives artist text "" and album "A", and
     * tvLine is hidden because the separator shows only when both trimmed strings are non-empty.
     * If both lists are null or empty, llMusice is hidden entirely.
     */
    private void updateOldView(AnswerBean answerBean, InterlocutionMusicViewHolder holder, int position) {

        int tagPosition = (int) holder.tvEntityMusic.getTag();
        if (position == tagPosition) {
            // Concatenating with "" shows a null entity as the text "null".
            holder.tvEntityMusic.setText("" + answerBean.getEntityBean());
            if ((answerBean.getArtistList() != null && answerBean.getArtistList().size() > 0)
                    || (answerBean.getAlbumList() != null && answerBean.getAlbumList().size() > 0)) {

                holder.llMusice.setVisibility(View.VISIBLE);

                String strAlbum = "";
                String strArtiste = "";

                if (answerBean.getAlbumList() != null && answerBean.getAlbumList().size() > 0) {
                    // Concatenating with "" also converts a non-String first element through its
                    // toString.
                    strAlbum = strAlbum + answerBean.getAlbumList().get(0);
                }

                if (answerBean.getArtistList() != null && answerBean.getArtistList().size() > 0) {
                    strArtiste = strArtiste + answerBean.getArtistList().get(0);
                }
                holder.tvEntityMusicArtister.setText(strArtiste);
                holder.tvEntityMusicAlbum.setText(strAlbum);

                if (strAlbum.trim().length() > 0 && strArtiste.trim().length() > 0) {
                    holder.tvLine.setVisibility(View.VISIBLE);
                } else {
                    holder.tvLine.setVisibility(View.GONE);
                }
            } else {
                holder.llMusice.setVisibility(View.GONE);
            }

            if (answerBean.getPlayList_url() != null && answerBean.getPlayList_url().size() > 0) {
                holder.imagePlayMusic.setVisibility(View.VISIBLE);
                // A new listener replaces the old one on every bind, so a recycled row opens the
                // URL of the bean it currently shows. The else branch clears the listener so that
                // a hidden button keeps no earlier target.
                holder.imagePlayMusic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The playlist is read again at click time, so the first entry is taken as
                        // the list holds it then, not as it was at bind time.
                        UriUtils.openAPP(context, answerBean.getPlayList_url().get(0), "");
                    }
                });
            } else {
                holder.imagePlayMusic.setVisibility(View.GONE);
                holder.imagePlayMusic.setOnClickListener(null);
            }
        }
        // The image and the divider are updated outside the tag check, with a corner radius of 16.
        // With five items, position 4 hides vLine and positions 0 to 3 show it.
        ViewUtil.getInstance().loadRoundedCornerImage(answerBean.getImg(), holder.imageMusic, 16, DiskCacheStrategy.RESOURCE);
        holder.vLine.setVisibility(position == datas.size() - 1 ? View.GONE : View.VISIBLE);
    }


    /**
     * Unlike updateOldView, this method always shows llMusice, even when both artist and album
     * come out empty. It takes the title from getName.
     */
    private void updateNewView(ResultBean resultBean, InterlocutionMusicViewHolder holder, int position) {

        int tagPosition = (int) holder.tvEntityMusic.getTag();
        if (position == tagPosition) {
            holder.tvEntityMusic.setText(resultBean.getName());

            holder.llMusice.setVisibility(View.VISIBLE);

            String strAlbum = "";
            String strArtiste = "";

            if (resultBean.getAlbumlist() != null && resultBean.getAlbumlist().size() > 0) {
                strAlbum = strAlbum + resultBean.getAlbumlist().get(0);
            }

            if (resultBean.getArtistlist() != null && resultBean.getArtistlist().size() > 0) {
                strArtiste = strArtiste + resultBean.getArtistlist().get(0);
            }
            holder.tvEntityMusicArtister.setText(strArtiste);
            holder.tvEntityMusicAlbum.setText(strAlbum);

            if (strAlbum.trim().length() > 0 && strArtiste.trim().length() > 0) {
                holder.tvLine.setVisibility(View.VISIBLE);
            } else {
                holder.tvLine.setVisibility(View.GONE);
            }


            if (resultBean.getPlayListUrl() != null && resultBean.getPlayListUrl().size() > 0) {
                holder.imagePlayMusic.setVisibility(View.VISIBLE);
                holder.imagePlayMusic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first playlist entry is accepted as a JSONObject, a String or a Gson
                        // LinkedTreeMap, and each is reduced to a URL string. A null entry, or any
                        // other type, makes the click do nothing.
                        Object obj = resultBean.getPlayListUrl().get(0);

                        if (obj == null) {
                            return;
                        }

                        if (obj instanceof JSONObject) {
                            try {
                                String uri = "";
                                // getString throws JSONException when "url" is absent. The
                                // exception is caught and printed, so the click opens nothing.
                                uri = ((JSONObject) obj).getString("url");
                                UriUtils.openAPP(context, uri, "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (obj instanceof String) {
                            String url = (String) obj;
                            UriUtils.openAPP(context, url, "");
                        } else if (obj instanceof LinkedTreeMap) {
                            // The map's "url" value is cast to String; if the key is missing, null
                            // is passed to openAPP.
                            String url = (String) ((LinkedTreeMap) obj).get("url");
                            UriUtils.openAPP(context, url, "");
                        }
                    }
                });
            } else {
                holder.imagePlayMusic.setVisibility(View.GONE);
                holder.imagePlayMusic.setOnClickListener(null);
            }

        }
        ViewUtil.getInstance().loadRoundedCornerImage(resultBean.getImg(), holder.imageMusic, 16, DiskCacheStrategy.RESOURCE);
        holder.vLine.setVisibility(position == datas.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }


    /**
     * Its annotated fields are filled by the matching ViewBinding class when ButterKnife.bind runs
     * in the constructor.
     */
    class InterlocutionMusicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_entity_music)
        TextView tvEntityMusic;
        @BindView(R.id.tv_entity_music_artister)
        TextView tvEntityMusicArtister;
        @BindView(R.id.tv_entity_music_album)
        TextView tvEntityMusicAlbum;
        @BindView(R.id.tv_line)
        TextView tvLine;
        @BindView(R.id.image_play_music)
        ImageView imagePlayMusic;
        @BindView(R.id.v_line)
        View vLine;

        @BindView(R.id.image_music)
        ImageView imageMusic;
        @BindView(R.id.ll_musice)
        LinearLayout llMusice;

        @BindView(R.id.tl_music_content)
        RelativeLayout relativeLayout;


        private ItemListener listener;

        public InterlocutionMusicViewHolder(@NonNull View itemView, ItemListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Reports the holder's position at the moment of the click, which need not equal
                // the position it was bound with.
                listener.setOnItemClick(v, getPosition());
            }
        }
    }


}
