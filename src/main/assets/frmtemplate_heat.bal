{"views": [
  {"type": "Label", "name": "lblModule_Title", "left": 20, "top": 10, "width": 230, "height": 40, "textColor": "#FFFFFFFF", "textSize": 20, "gravity": "left|center_vertical"},
  {"type": "Button", "name": "btnEdit_Name", "left": 255, "top": 14, "width": 60, "height": 40, "text": "Edit", "textColor": "#FFFFFFFF", "textSize": 13, "color": "#10FFFFFF"},
  {"type": "b4xswitch", "name": "swStatus", "left": 330, "top": 12, "width": 60, "height": 30},
  {"type": "Label", "name": "lblOnOff", "left": 320, "top": 44, "width": 80, "height": 20, "text": "On/Off", "textColor": "#FFE2E3E5", "textSize": 13, "gravity": "center"},
  {"type": "Panel", "name": "pnlKnop", "left": 125, "top": 75, "width": 160, "height": 190},
  {"type": "Button", "name": "btnMinus", "left": 30, "top": 140, "width": 70, "height": 50, "text": "- 1\u00b0", "textColor": "#FFFFFFFF", "textSize": 18, "color": "#10FFFFFF"},
  {"type": "Button", "name": "btnPlus", "left": 311, "top": 140, "width": 70, "height": 50, "text": "+ 1\u00b0", "textColor": "#FFFFFFFF", "textSize": 18, "color": "#10FFFFFF"},
  {"type": "Label", "name": "lblCurrent", "left": 60, "top": 270, "width": 140, "height": 36, "text": "0\u02da", "textColor": "#FFFFFFFF", "textSize": 22, "gravity": "center"},
  {"type": "Label", "name": "lblCurrent_Caption", "left": 60, "top": 306, "width": 140, "height": 20, "text": "Set", "textColor": "#FFE2E3E5", "textSize": 13, "gravity": "center"},
  {"type": "Label", "name": "lblTemp", "left": 211, "top": 270, "width": 140, "height": 36, "text": "0\u02da", "textColor": "#FFFFFFFF", "textSize": 22, "gravity": "center"},
  {"type": "Label", "name": "lblTemp_Caption", "left": 211, "top": 306, "width": 140, "height": 20, "text": "Temp", "textColor": "#FFE2E3E5", "textSize": 13, "gravity": "center"},
  {"type": "Panel", "name": "Panel4", "left": 15, "top": 340, "width": 380, "height": 140, "children": [
    {"type": "Label", "name": "btnCool", "left": 100, "top": 0, "width": 80, "height": 44, "text": "\ue934", "textColor": "#FFE2E3E5", "textSize": 30, "gravity": "center", "font": "MaterialIcons-Regular.ttf"},
    {"type": "Label", "name": "btnHeat", "left": 200, "top": 0, "width": 80, "height": 44, "text": "\ue933", "textColor": "#FFE2E3E5", "textSize": 30, "gravity": "center", "font": "MaterialIcons-Regular.ttf"},
    {"type": "Button", "name": "btnLow", "left": 4, "top": 80, "width": 88, "height": 48, "text": "Low", "textColor": "#FFFFFFFF", "textSize": 14, "color": "#10FFFFFF"},
    {"type": "Button", "name": "btnMedium", "left": 96, "top": 80, "width": 88, "height": 48, "text": "Medium", "textColor": "#FFFFFFFF", "textSize": 14, "color": "#10FFFFFF"},
    {"type": "Button", "name": "btnHigh", "left": 188, "top": 80, "width": 88, "height": 48, "text": "High", "textColor": "#FFFFFFFF", "textSize": 14, "color": "#10FFFFFF"},
    {"type": "Button", "name": "btnAuto", "left": 280, "top": 80, "width": 88, "height": 48, "text": "Auto", "textColor": "#FFFFFFFF", "textSize": 14, "color": "#10FFFFFF"},
    {"type": "Label", "name": "lblCool", "left": 100, "top": 44, "width": 80, "height": 22, "text": "Cool", "textColor": "#FFE2E3E5", "textSize": 13, "gravity": "center"},
    {"type": "Label", "name": "lblHeat", "left": 200, "top": 44, "width": 80, "height": 22, "text": "Heat", "textColor": "#FFE2E3E5", "textSize": 13, "gravity": "center"}
  ]}
]}
