/*
 * Binds a list of Uktibd to grid rows. ArrayAdapter takes the count and items from the same list,
 * and getView copies each item's text into the row.
 */
package com.lorritix.upodeshmotivation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class UpdeshuktiAdapter(private val context: Activity, private val layout: Int, private val ukti: ArrayList<Uktibd>) : ArrayAdapter<Uktibd>(context, layout, ukti) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = context.layoutInflater
        // Each call inflates a fresh row from the given layout and sets its uktitext to the quote.
        val rowView = layoutInflater.inflate(layout, null, true)

        // The layout passed in must contain a TextView with id uktitext for this lookup and the
        // next line to work.
        val uktiText = rowView.findViewById<TextView>(R.id.uktitext)

        uktiText.text = ukti[position].ukti

        return rowView
    }

}
